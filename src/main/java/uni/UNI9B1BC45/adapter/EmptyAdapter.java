/*
 * Registers no view types, giving a multi-item adapter with no row layouts.
 */
package uni.UNI9B1BC45.adapter;

import java.util.List;

import item.MultipleItem;

/**
 * 空
 */
public class EmptyAdapter extends BaseMultiItemAdapter {

    public EmptyAdapter(List<MultipleItem> data) {
        super();
    }

}

/*
 * Lists compass faces as one view type, 7, whose data is a drawable resource id set as the icon
 * view's background.
 */
package uni.UNI9B1BC45.adapter;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;

/**
 * 选择指南针外观
 */
public class ChooseCompassAdapter extends BaseMultiItemAdapter {

    public ChooseCompassAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.compass_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                // The Integer cast means type 7 items must carry a resource id; anything else
                // throws, and the base class logs it.
                helper.getView(R.id.icon).setBackgroundResource((Integer) bean.getData());
                break;
            default:
                break;
        }
    }
}

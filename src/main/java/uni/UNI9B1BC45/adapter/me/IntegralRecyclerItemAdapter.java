/*
 * Supplies the row layout for type 7 entries inside the integral list section. It sets no view
 * content beyond what the base class binds.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;

public class IntegralRecyclerItemAdapter extends BaseMultiItemAdapter {
    public IntegralRecyclerItemAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.integral_list_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
        }
    }
}

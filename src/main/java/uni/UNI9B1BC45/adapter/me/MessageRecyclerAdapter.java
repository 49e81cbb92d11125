/*
 * Maps type 7 items to the message row layout. Binding adds nothing to what the base class does,
 * so the row shows only the layout's own content.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;

public class MessageRecyclerAdapter extends BaseMultiItemAdapter {
    public MessageRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.message_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                break;
        }
    }
}

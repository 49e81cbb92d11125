/*
 * Shows each service reply entry as a type 7 row with its keyword as text.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.ServiceReplyItem;

public class ServiceReplyListAdapter extends BaseMultiItemAdapter {


    public ServiceReplyListAdapter(List<MultipleItem> data) {
        addItemType(7, R.layout.servcie_reply_item);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                // Each item must carry a non-null ServiceReplyItem.
                ServiceReplyItem serviceReplyItem = (ServiceReplyItem) item.getData();
                holder.setText(R.id.text, serviceReplyItem.getKeyword());
                break;
        }
    }
}

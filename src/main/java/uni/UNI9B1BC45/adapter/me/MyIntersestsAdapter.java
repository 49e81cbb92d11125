/*
 * Lists saved entries by title: each type 7 item's data is cast to CollectionDataList, and its
 * title is written into the text view.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.CollectionDataList;

public class MyIntersestsAdapter extends BaseMultiItemAdapter {
    public MyIntersestsAdapter(List<MultipleItem> data) {
        super();
        // The row layout is registered with item_delete_parent passed as a child id.
        addItemWithChildIds(7, R.layout.my_intersests_item,R.id.item_delete_parent);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                CollectionDataList model=(CollectionDataList) item.getData();
                helper.setText(R.id.text, model.getTitle());
                break;
        }
    }
}

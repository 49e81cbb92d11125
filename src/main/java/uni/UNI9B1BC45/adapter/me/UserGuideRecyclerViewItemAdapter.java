/*
 * Shows user-guide child entries as type 7 rows that display each entry's title. UserGuideAdapter
 * uses it for its nested lists.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.Children;

public class UserGuideRecyclerViewItemAdapter extends BaseMultiItemAdapter {

    public UserGuideRecyclerViewItemAdapter(List<MultipleItem> data) {
        addItemType(7, R.layout.user_guide_recycler_item);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                // Each item must carry a non-null Children object, or getTitle throws.
                Children children = (Children) item.getData();
                holder.setText(R.id.text, children.getTitle());
                break;
        }
    }

}

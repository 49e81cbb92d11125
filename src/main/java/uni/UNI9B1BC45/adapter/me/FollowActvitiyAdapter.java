/*
 * Maps three item types to layouts: 7 to a follow row, 8 to a fans row with see_info passed as a
 * child id, and 11 to an empty-list placeholder. Binding fills in nothing beyond what the base
 * class does.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;

public class FollowActvitiyAdapter extends BaseMultiItemAdapter {
    public FollowActvitiyAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.follow_item);
        addItemWithChildIds(8, R.layout.fans_item, R.id.see_info);
        addItemType(11, R.layout.list_empty_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
        }
    }
}

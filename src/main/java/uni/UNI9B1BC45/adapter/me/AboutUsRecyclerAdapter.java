/*
 * Binds a list of titled rows: each item's data is cast to an AboutUsRecyclerViewItemModel, and
 * the model's name is written into the row's title view.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.AboutUsRecyclerViewItemModel;

public class AboutUsRecyclerAdapter extends BaseMultiItemAdapter {
    public AboutUsRecyclerAdapter(List<MultipleItem> data) {
        super();
        // Only type 7 gets a layout here, and R.id.parent is passed along as a child id of that
        // layout.
        addItemWithChildIds(7, R.layout.about_us_recycler_item_layout,R.id.parent);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
            case 8:
                // The cast requires every type 7 or 8 item to carry an
                // AboutUsRecyclerViewItemModel; any other data object throws ClassCastException.
                AboutUsRecyclerViewItemModel model = (AboutUsRecyclerViewItemModel) item.getData();
                helper.setText(R.id.title,model.name);
                break;
        }
    }
}

/*
 * Renders one grid tile per type 7 item. The model's name goes into the text view, and its iconId
 * resource is loaded into the image view with Glide using the adapter's context.
 */
package uni.UNI9B1BC45.adapter.me;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.MeRecyclerViewItemModel;

public class MeRecyclerItemAdapter extends BaseMultiItemAdapter {
    public MeRecyclerItemAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.me_recycler_item_layout);

    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                // Every item must carry a MeRecyclerViewItemModel, which is true of all the tiles
                // added by MeRecyclerAdapter and MemberCenterRecyclerAdapter.
                MeRecyclerViewItemModel model=(MeRecyclerViewItemModel)item.getData();
                helper.setText(R.id.text,model.name);
                Glide.with(context).load(model.iconId).into((ImageView) helper.getView(R.id.image));
                break;
        }
    }
}

/*
 * Lists VR point entries as type 7 rows showing each entry's title. The delete area's view id is
 * registered together with the row layout.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.VRPointList;

/**
 *  我的VR场景
 */
public class MyVRPointAdapter extends BaseMultiItemAdapter {

    public MyVRPointAdapter(List<MultipleItem> data) {
        addItemWithChildIds(7, R.layout.my_vr_point_item, R.id.item_delete_parent);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                // Every type 7 item must carry a non-null VRPointList, or getTitle throws.
                VRPointList vrPointList = (VRPointList) item.getData();
                holder.setText(R.id.text,vrPointList.getTitle());
                break;
        }
    }
}

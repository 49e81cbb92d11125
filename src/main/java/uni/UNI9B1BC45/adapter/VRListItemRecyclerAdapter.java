/*
 * Lists VR search results as one view type with a Glide-loaded thumbnail and a title.
 */
package uni.UNI9B1BC45.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.SearchVRData;

public class VRListItemRecyclerAdapter extends BaseMultiItemAdapter {

    public VRListItemRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.vr_list_recycler_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                // Type 7 data must be a SearchVRData; any other object throws, and the base class
                // logs it.
                SearchVRData searchVRData = (SearchVRData) bean.getData();
                // With no placeholder, the icon stays empty until Glide delivers the thumbnail.
                Glide.with(context).load(searchVRData.getThumb())
                        .into((ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.text, searchVRData.getTitle());
                break;
            default:
                break;
        }
    }
}

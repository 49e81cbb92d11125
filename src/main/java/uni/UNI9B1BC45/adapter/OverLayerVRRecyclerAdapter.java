/*
 * Lists selectable VR layers as one view type with a title and an icon that Glide loads from the
 * model's icon source.
 */
package uni.UNI9B1BC45.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.VRTypeListData;

/**
 * 选择图层
 */
public class OverLayerVRRecyclerAdapter extends BaseMultiItemAdapter {

    public OverLayerVRRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.over_layer_vr_item_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                VRTypeListData model = (VRTypeListData) bean.getData();
                helper.setText(R.id.title, model.getTitle());
                // Glide uses the base class context, which is set when the first holder is
                // created. Calling into() on a recycled ImageView replaces any earlier request on
                // it.
                Glide.with(context)
                        .load(model.getIcon())
                        .into((ImageView) helper.getView(R.id.item_icon));
                break;
            default:
                break;
        }
    }
}

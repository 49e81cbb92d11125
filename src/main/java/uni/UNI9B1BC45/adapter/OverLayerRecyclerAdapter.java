/*
 * Lists overlay layers as one view type, showing each title and a check icon only on the selected
 * layer.
 */
package uni.UNI9B1BC45.adapter;

import android.view.View;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.BaseModel;

/**
 * 覆盖层
 */
public class OverLayerRecyclerAdapter extends BaseMultiItemAdapter {

    public OverLayerRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.over_layer_item_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                BaseModel model = (BaseModel) bean.getData();
                View icon = helper.getView(R.id.item_icon);
                // Comparing with Boolean.TRUE makes a null selection count as unselected.
                if (Boolean.TRUE.equals(model.getSelect())) {
                    icon.setVisibility(View.VISIBLE);
                } else {
                    // GONE frees the icon's space, and this explicit branch resets recycled rows
                    // that were shown as selected.
                    icon.setVisibility(View.GONE);
                }
                helper.setText(R.id.title, model.getTitle());
                break;
            default:
                break;
        }
    }
}

/*
 * Builds the software settings list from three view types. Type 7 rows show a plain named entry,
 * type 8 rows show a toggle with an open or closed icon, and type 11 inflates an empty layout with
 * no binding. Types 7 and 8 register their parent view as a clickable child, so taps arrive
 * through the child-click listener.
 */
package uni.UNI9B1BC45.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DensityUtil;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.me.HomeButtonStateModel;
import uni.UNI9B1BC45.model.me.SoftwareRecyclerViewItemModel;

/**
 * 软件设置
 */
public class SoftwareRecyclerAdapter extends BaseMultiItemAdapter {

    public SoftwareRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemWithChildIds(7, R.layout.software_recycler_item_layout, R.id.parent);
        addItemWithChildIds(8, R.layout.privacy_setting_recycler_item_layout, R.id.parent);
        addItemType(11, R.layout.empty_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                SoftwareRecyclerViewItemModel model = (SoftwareRecyclerViewItemModel) bean.getData();
                helper.setText(R.id.title, model.name);
                break;
            case 8:
                HomeButtonStateModel stateModel = (HomeButtonStateModel) bean.getData();
                ConstraintLayout parent = helper.getView(R.id.parent);
                ConstraintLayout.LayoutParams layoutParams;
                // A hidden type 8 row is set to GONE and also given height 0 so it takes no space;
                // shown rows get a fixed 60dp height.
                if (!stateModel.isShow) {
                    parent.setVisibility(View.GONE);
                    layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                } else {
                    helper.getView(R.id.parent).setVisibility(View.VISIBLE);
                    helper.setText(R.id.title, stateModel.name);
                    // The icon follows isOpen on each bind, so changing the model and rebinding
                    // the row flips it.
                    helper.setImageResource(R.id.icon, stateModel.isOpen ? R.drawable.rule_open : R.drawable.rule_close);
                    layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 60f));
                }
                // The layout params are replaced on every bind in both branches, so a recycled row
                // that was hidden gets its height back when shown again.
                parent.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a palette of colour swatches as one view type, filling each swatch with the model's colour
 * string and enlarging the selected one.
 */
package uni.UNI9B1BC45.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtil;
import app.util.ViewUtils;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.event.DrawItemModel;

/**
 * 描图调色
 */
public class DrawToningAdapter extends BaseMultiItemAdapter {

    public DrawToningAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.draw_toning_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                DrawItemModel model = (DrawItemModel) bean.getData();
                TextView color = helper.getView(R.id.color);
                // Color.parseColor takes forms such as #RRGGBB; a string it can't parse throws
                // IllegalArgumentException, which the base class logs.
                color.setBackgroundColor(Color.parseColor(model.getColor()));
                RelativeLayout.LayoutParams lp;
                // The selected swatch's parent is 24dp square and the others 20dp. Because both
                // are centred in their parent, the selection grows by 2dp on every side.
                if (model.getSelect()) {
                    // context is safe to use here because the base class fills it when the first
                    // holder is created, before any bind.
                    lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 24f), DensityUtil.dp2px(context, 24f));
                } else {
                    lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 20f), DensityUtil.dp2px(context, 20f));
                }
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                ViewUtils.applyLayoutParams(helper.getView(R.id.parent), lp);
                break;
            default:
                break;
        }
    }
}

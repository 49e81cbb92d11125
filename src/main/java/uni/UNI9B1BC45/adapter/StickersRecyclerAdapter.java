/*
 * Shows sticker images as one view type, each loaded by Glide from the model's image source into
 * the icon view.
 */
package uni.UNI9B1BC45.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.me.ChartletListModelItem;

/**
 * 贴图
 */
public class StickersRecyclerAdapter extends BaseMultiItemAdapter {

    public StickersRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.stickers_layout_item);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                ChartletListModelItem model = (ChartletListModelItem) bean.getData();
                Glide.with(context)
                        .load(model.getImage())
                        .placeholder(R.drawable.stup_icon)
                        .into((ImageView) helper.getView(R.id.icon));
                break;
            default:
                break;
        }
    }
}

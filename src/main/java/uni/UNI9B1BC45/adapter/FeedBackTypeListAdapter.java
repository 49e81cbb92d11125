/*
 * Lists feedback categories. Type 7 rows mark the selected category with a color_4862E2 background
 * and a white title, and show the rest white with a black title.
 */
package uni.UNI9B1BC45.adapter;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.FeedBackTypeListModel;

public class FeedBackTypeListAdapter extends BaseMultiItemAdapter {

    public FeedBackTypeListAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.feed_back_type_list);
        // Type 12 inflates the same layout, but convertItem has no case for it, so those rows keep
        // the layout as inflated.
        addItemType(12, R.layout.feed_back_type_list);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                FeedBackTypeListModel model = (FeedBackTypeListModel) bean.getData();
                // Both branches set both colours because holders are recycled; setting only the
                // selected state would leave a highlight on a reused row.
                if (model.isSelect) {
                    helper.setBackgroundColor(R.id.parent, context.getResources().getColor(R.color.color_4862E2));
                    helper.setTextColor(R.id.title, context.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundColor(R.id.parent, context.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.title, context.getResources().getColor(R.color.black));
                }
                helper.setText(R.id.title, model.name);
                break;
            default:
                break;
        }
    }
}

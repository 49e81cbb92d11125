/*
 * Shows map search results as one view type, each row displaying the result's title and its
 * address in two text views.
 */
package uni.UNI9B1BC45.adapter;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.model.Result;

/**
 * 地图搜索列表
 */
public class SearchMapRecyclerAdapter extends BaseMultiItemAdapter {

    public SearchMapRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.search_map_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem bean) {
        super.convertItem(helper, bean);
        switch (bean.getItemType()) {
            case 7:
                // Type 7 data must be a Result; any other object throws ClassCastException, which
                // the base class logs instead of crashing.
                Result result = (Result) bean.getData();
                helper.setText(R.id.text, result.getTitle());
                helper.setText(R.id.address, result.getAddress());
                break;
            default:
                break;
        }
    }
}

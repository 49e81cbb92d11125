/*
 * Shows script entries, each with its content text and a relative time worked out from the entry's
 * creation timestamp.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.ScriptListItem;
import uni.app.utils.AppUtils;

public class AnchorScripListRecyclerAdapter extends BaseMultiItemAdapter {
    public AnchorScripListRecyclerAdapter(List<MultipleItem> data) {
        super();
        // R.id.more is passed as a child id of the script row layout.
        addItemWithChildIds(7, R.layout.anchor_script_list_item,R.id.more);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                ScriptListItem model = (ScriptListItem) item.getData();
                helper.setText(R.id.content,model.getContent());
                // The creation time string has to follow the yyyy-MM-dd HH:mm:ss pattern. It is
                // parsed to epoch milliseconds first, and AppUtils then turns that value into
                // relative text.
                helper.setText(R.id.time,AppUtils.formatRelativeTime(AppUtils.parseToMillis(model.getCreateTime(),"yyyy-MM-dd HH:mm:ss")));
                break;
        }
    }
}

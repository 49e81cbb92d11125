/*
 * Fills two kinds of rows, each with its own layout for a record and for an empty slot: invitation
 * records (type 7, empty 8) and AudeList records (type 12, empty 11). Only types 7 and 12 are
 * bound here; rows of types 8 and 11 get only what the base class's convertItem does. A null
 * payload in a type 7 or 12 row hides that row's content views instead of removing the row.
 */
package uni.UNI9B1BC45.adapter.me;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.AudeList;
import uni.UNI9B1BC45.model.me.InvitedListData;

public class MyPerformanceAdapter extends BaseMultiItemAdapter {

    /**
     * The data argument is not used; only the four type-to-layout pairs are registered here.
     */
    public MyPerformanceAdapter(List<MultipleItem> data) {
        addItemType(7, R.layout.invited_item);
        addItemType(8, R.layout.invited_item_empty);

        addItemType(12, R.layout.aude_list_item);
        addItemType(11, R.layout.aude_list_item_empty);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        // Types 8 and 11 have no case, so their empty layouts are shown as inflated.
        switch (item.getItemType()) {
            case 7:
                InvitedListData data = (InvitedListData) item.getData();
                // Rows are recycled, so each branch sets visibility both ways. Otherwise a row
                // that once held a null item would stay hidden when it is reused for real data.
                if (data != null) {
                    holder.getView(R.id.icon_parent).setVisibility(View.VISIBLE);
                    holder.getView(R.id.line1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.user_name, data.getName());
                    holder.setText(R.id.time, "邀请时间： " + data.getCreateTime());
                    Glide.with(context)
                            .load(data.getAvatar())
                            .placeholder(R.drawable.user_default_icon)
                            .into((ImageView) holder.getView(R.id.user_icon));
                } else {
                    // INVISIBLE keeps the views' layout space, so an empty invitation row keeps
                    // the same height as a filled one. The texts are cleared so no earlier record
                    // shows through.
                    holder.getView(R.id.icon_parent).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.line1).setVisibility(View.INVISIBLE);
                    holder.setText(R.id.user_name, "");
                    holder.setText(R.id.time, "");
                }
                break;
            case 12:
                AudeList audeList = (AudeList) item.getData();
                if (audeList != null) {
                    holder.getView(R.id.time).setVisibility(View.VISIBLE);
                    holder.getView(R.id.money).setVisibility(View.VISIBLE);
                    holder.getView(R.id.state).setVisibility(View.VISIBLE);
                    holder.setText(R.id.time, audeList.getCreateTime());
                    holder.setText(R.id.money, "￥" + audeList.getMoneyStr());
                    // A state of 1 shows "under review" and 2 shows "approved". Any other value,
                    // such as 0 or 3, falls to "rejected".
                    holder.setText(R.id.state, audeList.getState() == 1 ? "正在审核" : audeList.getState() == 2 ? "审核成功" : "驳回");
                } else {
                    // Only visibility is changed here. The old texts stay in the hidden views
                    // until the row is bound with data again.
                    holder.getView(R.id.time).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.money).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.state).setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}

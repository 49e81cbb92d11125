/*
 * Shows privacy settings as rows with a name and an open or closed icon. Both item types 7 and 8
 * are accepted and bound the same way.
 */
package uni.UNI9B1BC45.adapter.me;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.PrivacySettingRecyclerViewItemModel;

/**
 * 隐私设置页面适配器
 */
public class PrivacySettingRecyclerAdapter extends BaseMultiItemAdapter {

    public PrivacySettingRecyclerAdapter(List<MultipleItem> data) {
        // Both types use the same layout, so the host can tell rows apart by type while they look
        // identical.
        addItemType(7,R.layout.privacy_setting_recycler_item_layout);
        addItemType(8,R.layout.privacy_setting_recycler_item_layout);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
            case 8:
                PrivacySettingRecyclerViewItemModel itemModel= (PrivacySettingRecyclerViewItemModel) item.getData();
                holder.setText(R.id.title,itemModel.name);
                // The icon comes from the model's isOpen flag. Tapping a row does not toggle
                // anything here; the host must change the model and rebind the row.
                holder.setImageResource(R.id.icon,itemModel.isOpen? R.drawable.rule_open:R.drawable.rule_close);
                break;
        }
    }
}

/*
 * Shows option rows, each with a label taken from the model's name and a checkbox that mirrors the
 * model's isCheck flag.
 */
package uni.UNI9B1BC45.adapter.me;

import android.widget.CheckBox;

import java.util.List;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.LoginOutRecyclerViewItemModel;

public class LoginOutRecyclerAdapter extends BaseMultiItemAdapter {
    public LoginOutRecyclerAdapter(List<MultipleItem> data) {
        super();
        addItemType(7, R.layout.login_out_item_layout);
    }

    @Override
    protected void convertItem(ItemHolder helper, MultipleItem item) {
        super.convertItem(helper, item);
        switch (item.getItemType()) {
            case 7:
                LoginOutRecyclerViewItemModel model = (LoginOutRecyclerViewItemModel) item.getData();
                helper.setText(R.id.text, model.name);
                CheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setChecked(model.isCheck);
                // Because the checkbox is not clickable, a tap never toggles it directly. Its
                // state changes only when model.isCheck changes and the row is bound again.
                checkBox.setClickable(false);
                break;
        }
    }
}

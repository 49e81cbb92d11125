/*
 * Builds a form of labelled text inputs, one per type 7 row, each with a title and hint from its
 * model. The EditText of every bound row is recorded by title so the host can read all entered
 * values through getInputs.
 */
package uni.UNI9B1BC45.adapter.me;

import android.util.ArrayMap;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.model.me.UploadVRPointItemModel;

/**
 * 上传vr场景adapter
 */
public class UploadVRPointAdapter extends BaseMultiItemAdapter {

    /**
     * Keyed by item title, so two items with the same title keep only the view bound last. A row
     * appears here only after it has been bound.
     */
    private Map<String, EditText> textInputs;

    public UploadVRPointAdapter(List<MultipleItem> data) {
        textInputs = new ArrayMap<>();
        addItemType(7, R.layout.upload_vr_point_item);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                UploadVRPointItemModel itemModel = (UploadVRPointItemModel) item.getData();
                holder.setText(R.id.title, itemModel.title);
                EditText view = holder.getView(R.id.input);
                view.setHint(itemModel.hint);
                // Rebinding a row replaces its entry with the view now showing that title.
                textInputs.put(itemModel.title, view);
                break;
        }
    }

    /**
     * Returns the adapter's own live map, not a copy.
     */
    public Map<String, EditText> getInputs() {
        return textInputs;
    }
}

/*
 * Drives a single upload form row (type 7). Binding that row stores references to its address,
 * longitude and latitude inputs and its file-name label. The host then calls validateInput before
 * toJson and uses resetFileName or showFileName to update the label. Every public method uses
 * those stored views, so each one throws NullPointerException if no type 7 row has been bound yet.
 */
package uni.UNI9B1BC45.adapter.me;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import recycler.ItemHolder;
import item.MultipleItem;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.app.utils.ToastUtils;

/**
 * 上传文件界面adapter
 */
public class MyUploadFileAdapter extends BaseMultiItemAdapter {

    /**
     * These always point at the most recently bound type 7 row. If there were several such rows,
     * only the last one's inputs would be read.
     */
    private EditText addressInput, longInput, latInput;
    private TextView uploadText;

    public MyUploadFileAdapter(List<MultipleItem> data) {
        addItemWithChildIds(7, R.layout.me_upload_file_item, R.id.upload, R.id.choose);
    }

    @Override
    protected void convertItem(ItemHolder holder, MultipleItem item) {
        super.convertItem(holder, item);
        switch (item.getItemType()) {
            case 7:
                addressInput = holder.getView(R.id.address_input);
                longInput = holder.getView(R.id.long_input);
                latInput = holder.getView(R.id.lat_input);
                uploadText = holder.getView(R.id.upload_text);
                break;
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // All three values are sent as trimmed strings, not numbers: the address under
            // "title", longitude under "xPos" and latitude under "yPos".
            jsonObject.put("title", addressInput.getText().toString().trim());
            jsonObject.put("xPos", longInput.getText().toString().trim());
            jsonObject.put("yPos", latInput.getText().toString().trim());
        } catch (JSONException e) {
            // The checked JSONException is wrapped so callers don't have to handle it.
            throw new RuntimeException(e);
        }
        return jsonObject;
    }

    /**
     * 上传前数据检查
     */
    public boolean validateInput() {
        // The checks run in order and stop at the first failure, showing exactly one toast. The
        // empty checks come before the format checks, so a blank field gets the "please enter"
        // prompt rather than a format message.
        if (TextUtils.isEmpty(addressInput.getText().toString().trim())) {
            ToastUtils.show2(context, "请输入地址");
            return false;
        }
        if (TextUtils.isEmpty(longInput.getText().toString().trim())) {
            ToastUtils.show2(context, "请输入经度");
            return false;
        }
        if (TextUtils.isEmpty(latInput.getText().toString().trim())) {
            ToastUtils.show2(context, "请输入维度");
            return false;
        }
        // Longitude accepts an optional sign, an integer part from 0 to 180 and at most six
        // decimals; 180 is allowed only with zero decimals. For example, "-120.5" passes, while
        // "180.1" and "12.1234567" fail.
        if (!Pattern.matches("^[\\-\\+]?(0(\\.\\d{1,6})?|([1-9](\\d)?)(\\.\\d{1,6})?|1[0-7]\\d{1}(\\.\\d{1,6})?|180(\\.0{1,6})?)$",
                longInput.getText().toString().trim())) {
            ToastUtils.show2(context, "请检查经度输入格式");
            return false;
        }
        // Latitude accepts an optional sign, 0 to 89 with up to six decimals, or 90 with zero
        // decimals only. For example, "45.123456" passes and "91" fails.
        if (!Pattern.matches("^[\\-\\+]?(([1-8]?\\d)(\\.\\d{1,6})?|90(\\.0{1,6})?)$",
                latInput.getText().toString().trim())) {
            ToastUtils.show2(context, "请检查维度输入格式");
            return false;
        }
        return true;
    }

    public void resetFileName() {
        uploadText.setText("请选择您要上传的文件");
    }

    public void showFileName(String path) {
        // Keeps the text after the last '/', so "/sdcard/docs/a.pdf" shows "a.pdf". A path without
        // '/' gives -1 + 1 = 0 and shows the whole string.
        String name = path.substring(path.lastIndexOf("/") + 1, path.length());
        uploadText.setText(name);
    }
}

/*
 * Requests one script's detail by id and reports the outcome to the attached detail activity
 * through showScript. The subscription joins the compositeDisposable inherited from BasePresenter.
 * On success the code field is checked before the data value is mapped by Gson into a
 * ScriptListItem.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.AnchorScriptDetailActivity;
import uni.UNI9B1BC45.model.me.ScriptListItem;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

/**
 * 脚本详情页面的 Presenter。
 */
public class AnchorScriptDetailPresenter extends BasePresenter {

    public void loadScriptDetail(int id) {
        NetworkRequests.getInstance().requestScriptDetail(id, new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Collected in compositeDisposable so the request can be disposed together with
                // the presenter's other requests.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String json, String requestCode) {
                // When no view reference was attached, the response is dropped without any view
                // update.
                if (viewReference != null) {
                    try {
                        // A code equal to ResultCode.SUCCESS means success; any other code sends
                        // null so the view clears the detail.
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getInt("code") == ResultCode.SUCCESS) {
                            // getString yields the data value's JSON text, which Gson then maps
                            // onto the ScriptListItem fields.
                            ScriptListItem scriptItem = new Gson().fromJson(jsonObject.getString("data"),ScriptListItem.class);
                            ((AnchorScriptDetailActivity) viewReference.get()).showScript(scriptItem);
                        }else {// 请求不成功时，详情清空
                            ((AnchorScriptDetailActivity) viewReference.get()).showScript(null);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing code clears the detail too.
                        ((AnchorScriptDetailActivity) viewReference.get()).showScript(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // After the base error handling, the detail is cleared by passing null.
                super.onError(err);
                ((AnchorScriptDetailActivity) viewReference.get()).showScript(null);
            }
        });
    }
}

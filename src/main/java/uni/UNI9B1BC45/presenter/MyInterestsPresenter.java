/*
 * Loads a page of the user's saved items into MyInterestsActivity and deletes one item by id. The
 * list load hands over the parsed CollectionModel or null. The delete hands over the string
 * "success" or an empty string. Network failures map to null or the empty string, just as a
 * rejected code does, while API errors go to view.showError.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MyInterestsActivity;
import uni.UNI9B1BC45.model.CollectionModel;
import uni.app.utils.AppUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

public class MyInterestsPresenter extends BasePresenter<MyInterestsActivity> {

    /**
     * 加载收藏列表
     */
    public void loadInterests(int pageindex,
                              int pagesize,
                              int type) {
        // The page index, page size and type are passed through unchanged. A code other than
        // ResultCode.SUCCESS reaches the activity as null.
        NetworkRequests.getInstance().listUserPoints(pageindex, pagesize, type, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    // Gson parses the whole reply before the code is checked.
                    CollectionModel mData = new Gson().fromJson(s, CollectionModel.class);
                    if (mData.getCode() == ResultCode.SUCCESS) {
                        activityRef.get().onCollectionLoaded(mData);
                    } else {
                        activityRef.get().onCollectionLoaded(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure reports null, just like a rejected code.
                activityRef.get().onCollectionLoaded(null);
            }

            @Override
            public void onApiError(ApiError e) {
                view.showError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 删除收藏
     */
    public void deleteInterest(int id) {
        // The body carries only the item id. The key is a literal, so the checked exception is
        // rethrown unchecked and is not expected.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().deleteUserPoint(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        JSONObject mData = new JSONObject(s);
                        if (mData.getInt("code") == ResultCode.SUCCESS) {
                            // The activity tells the results apart by string: "success" for a
                            // success code, and "" for any other code or a network failure.
                            activityRef.get().onDeleteResult("success");
                        } else {
                            activityRef.get().onDeleteResult("");
                        }
                    } catch (JSONException e) {
                        // Only JSONException is caught, which covers a body that is not JSON or
                        // that lacks code. It is rethrown unchecked.
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onDeleteResult("");
            }

            @Override
            public void onApiError(ApiError e) {
                view.showError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

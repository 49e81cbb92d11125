/*
 * Asks the server to delete the given user and tells LoginOutActivity the result through
 * onLogoutResult: an empty string for success and null for failure. Success is judged by the text
 * of the reply's msg field, not by a numeric code.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import error.ApiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import uni.UNI9B1BC45.activity.me.LoginOutActivity;
import uni.app.utils.AppUtils;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

public class LoginOutPresenter extends BasePresenter {

    public void logout(int userId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", userId);
        NetworkRequests.getInstance().deleteUser(AppUtils.intMapJsonBody(params, true), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    LogUtils.log("loginOutUser--" + stringResponse);
                    try {
                        JSONObject o = new JSONObject(stringResponse);
                        String msg = o.getString("msg");
                        // The test is contains, so any msg that includes 操作成功 ("operation
                        // succeeded") counts, even with extra text around it. A reply without msg
                        // throws and yields null.
                        if (msg.contains("操作成功")) {
                            ((LoginOutActivity) activityRef.get()).onLogoutResult("");
                        } else {
                            ((LoginOutActivity) activityRef.get()).onLogoutResult(null);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        ((LoginOutActivity) activityRef.get()).onLogoutResult(null);
                    }
                }
            }

            @Override
            public void onFail(ApiError apiError) {
                view.showApiError(apiError);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(Throwable error) {
                // After the default error handling, null reports failure, just as a non-matching
                // msg does.
                super.onError(error);
                ((LoginOutActivity) activityRef.get()).onLogoutResult(null);
            }
        });
    }
}

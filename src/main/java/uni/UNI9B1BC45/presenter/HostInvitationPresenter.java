/*
 * Binds the user to an inviter's code and reports the outcome to HostInvitationCodeActivity
 * through onBindResult. The reply's integer code decides the message: a fixed "bound successfully"
 * text when it matches ResultCode.SUCCESS, otherwise the server's msg field. A parse error or
 * onError passes null.
 */
package uni.UNI9B1BC45.presenter;

import error.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI9B1BC45.activity.me.HostInvitationCodeActivity;
import uni.app.utils.AppUtils;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

import constants.ResultCode;

public class HostInvitationPresenter extends BasePresenter {

    public void bindInviteCode(int uid, String inviteCode) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("uid", uid);
            requestBody.put("inviteCode", inviteCode);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().bindParent(AppUtils.jsonObjectBody(requestBody), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                try {
                    JSONObject o = new JSONObject(stringResponse);
                    int code = o.getInt("code");
                    if (code == ResultCode.SUCCESS) {
                        ((HostInvitationCodeActivity)activityRef.get()).onBindResult("绑定成功");
                    } else {
                        ((HostInvitationCodeActivity)activityRef.get()).onBindResult(o.getString("msg"));
                    }
                } catch (Exception e) {
                    ((HostInvitationCodeActivity)activityRef.get()).onBindResult(null);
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
                // After the default error handling, null tells the activity the bind failed, the
                // same as a parse error.
                super.onError(error);
                ((HostInvitationCodeActivity)activityRef.get()).onBindResult(null);
            }
        });
    }
}

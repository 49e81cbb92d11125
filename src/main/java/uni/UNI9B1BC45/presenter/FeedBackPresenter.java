/*
 * Builds a JSON body from the feedback fields, submits it, and reports the server's data string or
 * null to the feedback activity through onFeedbackResult. The request's disposable joins
 * compositeDisposable. Non-success codes, parse errors and transport errors all report null.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.FeedBackActivity;
import uni.app.utils.AppUtils;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

public class FeedBackPresenter extends BasePresenter {

    /**
     * The body keys are uid, tel, email, content and type, and the values are put exactly as
     * passed; any JSONException from put is rethrown unchecked.
     */
    public void submitFeedback(int uid, String tel, String email, String content, int type) {
        JSONObject body = new JSONObject();
        try {
            body.put("uid", uid);
            body.put("tel", tel);
            body.put("email", email);
            body.put("content", content);
            body.put("type", type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().submitFeedback(AppUtils.jsonObjectBody(body), new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String json, String requestCode) {
                if (viewReference != null) {
                    // The raw response is logged before it is parsed.
                    LogUtils.log("feedBack--"+json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A code equal to ResultCode.SUCCESS returns the data string; any other
                        // code returns null.
                        if (jsonObject.getInt("code") == ResultCode.SUCCESS) {
                            ((FeedBackActivity) viewReference.get()).onFeedbackResult(jsonObject.getString("data"));
                        }else {
                            ((FeedBackActivity) viewReference.get()).onFeedbackResult(null);
                        }
                    }catch (Exception e) {
                        e.getMessage();
                        ((FeedBackActivity) viewReference.get()).onFeedbackResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // Transport errors report null after the base handling.
                super.onError(err);
                ((FeedBackActivity) viewReference.get()).onFeedbackResult(null);
            }
        });
    }
}

/*
 * Handles phone-based sign-in for LoginActivity: sending SMS codes, logging in with the phone and
 * a second credential, and registering with an SMS code and an optional invitation.
 * checkPhoneAndSendCode calls requestSmsCode itself once its check passes, so a chained call runs
 * check, then send. Login and register replies are parsed into LoginModel and accepted only when
 * their code equals AppConfig.tileIndex; otherwise the server's msg goes to onLoginError. onError
 * hands null to the matching activity callback.
 */
package uni.UNI9B1BC45.presenter;

import android.text.TextUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import com.google.gson.Gson;

import error.ApiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI9B1BC45.activity.login.LoginActivity;
import uni.UNI9B1BC45.model.LoginModel;
import uni.app.utils.AppUtils;
import uni.app.utils.ToastUtils;

import config.AppConfig;

public class LoginPresenter extends BasePresenter {

    /**
     * Sends the SMS code request for the phone under the key tel. It is also called from
     * checkPhoneAndSendCode after that check succeeds.
     */
    public void requestSmsCode(String phone) {
        JSONObject params = new JSONObject();
        try {
            params.put("tel", phone);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().sendSms(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    try {
                        JSONObject obj = new JSONObject(stringResponse);
                        JSONObject data = obj.getJSONObject("data");
                        ((LoginActivity) activityRef.get()).onSendCodeResult(null);
                    } catch (Exception e) {
                        e.getMessage();
                        ((LoginActivity) activityRef.get()).onSendCodeResult("success");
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
                super.onError(error);
                ((LoginActivity) activityRef.get()).onSendCodeResult(null);
            }
        });
    }

    /**
     * Logs in with a form-encoded body rather than JSON. The phone goes under tel and the second
     * argument under pwd.
     */
    public void login(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        params.put("pwd", code);
        NetworkRequests.getInstance().login(AppUtils.formBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    // A non-matching code passes the server's msg to onLoginError. onError instead
                    // sends null to onLoginResult, so that callback must accept null.
                    LoginModel loginModel = new Gson().fromJson(stringResponse.toString(),LoginModel.class);
                    if (loginModel.getCode() == AppConfig.tileIndex) {
                        ((LoginActivity) activityRef.get()).onLoginResult(loginModel);
                    } else {
                        ((LoginActivity) activityRef.get()).onLoginError(loginModel.getMsg());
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
                super.onError(error);
                ((LoginActivity) activityRef.get()).onLoginResult(null);
            }
        });
    }

    /**
     * Registers or logs in by SMS code through codeLogin. The invitation is added as
     * inviterTheCode only when TextUtils.isEmpty is false, so null and "" both leave the field
     * out.
     */
    public void register(String phone, String smsCode, String invitation) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("tel", phone);
            requestBody.put("code", smsCode);
            if (!TextUtils.isEmpty(invitation)) {
                requestBody.put("inviterTheCode", invitation);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().codeLogin(AppUtils.jsonObjectBody(requestBody), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    LoginModel loginModel = new Gson().fromJson(stringResponse.toString(),LoginModel.class);
                    // Reply handling matches login: the success model goes to onLoginResult and
                    // the server's msg to onLoginError.
                    if (loginModel.getCode() == AppConfig.tileIndex) {
                        ((LoginActivity) activityRef.get()).onLoginResult(loginModel);
                    } else {
                        ((LoginActivity) activityRef.get()).onLoginError(loginModel.getMsg());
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
                super.onError(error);
                ((LoginActivity) activityRef.get()).onLoginResult(null);
            }
        });
    }

    /**
     * Sends the phone with a fixed type of 3 to sendCode before any SMS code is requested.
     */
    public void checkPhoneAndSendCode(String phone) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("tel", phone);
            requestBody.put("type", 3);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().sendCode(AppUtils.jsonObjectBody(requestBody), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String stringResponse, String errorMsg) {
                if (activityRef != null) {
                    try {
                        JSONObject resp = new JSONObject(stringResponse);
                        String msg = resp.getString("msg");
                        // Success here is an exact match on the msg text 操作成功 ("operation
                        // succeeded"), stricter than the contains test used for logout. Only then
                        // is requestSmsCode called, which sends a second request for the same
                        // phone.
                        if (msg.equals("操作成功")) {
                            requestSmsCode(phone);
                        } else {
                            // For any other msg, the server's text is shown as a toast and
                            // onSendCodeResult(null) follows.
                            ToastUtils.show2((LoginActivity) activityRef.get(), resp.getString("msg"));
                            ((LoginActivity) activityRef.get()).onSendCodeResult(null);
                        }
                    } catch (Exception e) {
                        // A reply that fails to parse, or lacks msg, ends here with no callback to
                        // the activity.
                        e.getMessage();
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
                // After the default error handling, onSendCodeResult(null) reports that no code
                // was sent.
                super.onError(error);
                ((LoginActivity) activityRef.get()).onSendCodeResult(null);
            }
        });
    }
}

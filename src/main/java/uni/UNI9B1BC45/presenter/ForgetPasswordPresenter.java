/*
 * Serves the password reset page with two calls. sendVerificationCode posts the phone number as
 * JSON to request a code, and resetPassword posts the phone number, the new password twice and the
 * code as form fields. Each call parses the reply with Gson and hands the model, or null, to the
 * activity through onRegisterResult or onResetPasswordResult respectively. This class does not
 * require sendVerificationCode to run before resetPassword.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.login.ForgetPasswordActivity;
import uni.UNI9B1BC45.model.RegisterModel;
import uni.UNI9B1BC45.model.RegisterUserInfoModel;
import uni.app.utils.AppUtils;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

/**
 * 忘记密码页面的 Presenter。
 */
public class ForgetPasswordPresenter extends BasePresenter {

    /**
     * Callers pass arguments in the order tel, password, code, rePassword, which differs from the
     * order the form keys are put.
     */
    public void resetPassword(String tel, String password, String code, String rePassword) {
        Map<String, String> formData = new HashMap<>();
        formData.put("tel", tel);
        formData.put("password", password);
        formData.put("rePassword", rePassword);
        formData.put("code", code);

        NetworkRequests.getInstance().forgetPassword(AppUtils.formBody(formData), new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String json, String requestCode) {
                // The raw reply is logged even when no view is attached.
                LogUtils.log("forgotPwd--"+json);
                if (viewReference != null) {
                    // json is already a String, so toString returns it unchanged.
                    RegisterUserInfoModel userInfoModel = new Gson().fromJson(json.toString(), RegisterUserInfoModel.class);
                    // Success here means a code equal to AppConfig.tileIndex, not
                    // ResultCode.SUCCESS as in sendVerificationCode, so whatever value that field
                    // holds decides the outcome.
                    if (userInfoModel.getCode() == AppConfig.tileIndex) {
                        ((ForgetPasswordActivity) viewReference.get()).onResetPasswordResult(userInfoModel);
                    }else {
                        ((ForgetPasswordActivity) viewReference.get()).onResetPasswordResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // Transport errors report null after the base handling.
                super.onError(err);
                ((ForgetPasswordActivity) viewReference.get()).onResetPasswordResult(null);
            }
        });
    }

    public void sendVerificationCode(String tel) {
        JSONObject body = new JSONObject();

        try {
            body.put("tel", tel);
            // The type field is fixed at 2 for this page's code request.
            body.put("type", 2);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Unlike resetPassword, this call sends a JSON body rather than form fields.
        NetworkRequests.getInstance().sendCode(AppUtils.jsonObjectBody(body), new ResponseCallback<String>() {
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
                    RegisterModel registerModel = new Gson().fromJson(json, RegisterModel.class);
                    // A code equal to ResultCode.SUCCESS is success; any other code gives null.
                    if (registerModel.getCode() == ResultCode.SUCCESS) {
                        ((ForgetPasswordActivity) viewReference.get()).onRegisterResult(registerModel);
                    } else {
                        ((ForgetPasswordActivity) viewReference.get()).onRegisterResult(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // Errors go through the base handling, and then the activity receives null.
                super.onError(err);
                ((ForgetPasswordActivity) viewReference.get()).onRegisterResult(null);
            }
        });
    }
}

/*
 * Drives the register page. registerUser posts form fields to checkOrAddUser, sendTelCode asks for
 * an SMS code for a phone number, and loadUserInfo fetches one user's details. Results reach
 * RegisterActivity through the inherited viewRef: registration through handleRegisterResult and
 * the user lookup through handleLoginResult, with null meaning failure in both. sendTelCode gives
 * the page nothing back on success; its only visible effects come from the base onError and
 * errorHandler.
 */
package uni.UNI9B1BC45.presenter;

import app.util.PrefsUtils;

import com.google.gson.Gson;

import error.ApiError;

import java.util.HashMap;
import java.util.Map;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.login.RegisterActivity;
import uni.UNI9B1BC45.model.RegisterUserInfoModel;
import uni.UNI9B1BC45.model.UserInfoModel;
import uni.app.utils.AppUtils;
import uni.app.utils.ToastUtils;

public class RegisterPresenter extends BasePresenter {


    /**
     * The params map goes straight to AppUtils.formBody; this method adds no fields of its own.
     */
    public void registerUser(Map<String, String> params) {
        NetworkRequests.getInstance().checkOrAddUser(AppUtils.formBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    try {
                        // A reply that is not valid JSON, or an empty one, gives the page null.
                        RegisterUserInfoModel userInfoModel = new Gson().fromJson(result, RegisterUserInfoModel.class);
                        // A failing code gives the page null; the server's msg is then shown as a
                        // toast over the same activity.
                        if (userInfoModel.getCode() == ResultCode.SUCCESS) {
                            ((RegisterActivity) viewRef.get()).handleRegisterResult(userInfoModel);

                        } else {
                            ((RegisterActivity) viewRef.get()).handleRegisterResult(null);
                            ToastUtils.show2((RegisterActivity) viewRef.get(), userInfoModel.getMsg());
                        }
                    } catch (Exception e) {
                        ((RegisterActivity) viewRef.get()).handleRegisterResult(null);
                    }
                }
            }

            // A network failure gives null without any toast, unlike a failing code.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 处理注册错误
                ((RegisterActivity) viewRef.get()).handleRegisterResult(null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onApiError(ApiError error) {
                errorHandler.handle(error);
            }
        });
    }

    public void sendTelCode(String tel) {
        Map<String, String> params = new HashMap<>();
        // The phone number is the only form field sent.
        params.put("tel", tel);
        NetworkRequests.getInstance().sendSms(AppUtils.formBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    // 请求成功后不做处理
                }
            }

            // Failures only get the base onError handling; the page is not told.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onApiError(ApiError error) {
                errorHandler.handle(error);
            }
        });
    }


    public void loadUserInfo(int uid){
        Map<String,Integer> map = new HashMap<>();
        // uid is the only entry in the integer map that AppUtils.intMapJsonBody turns into the
        // JSON body.
        map.put("uid",uid);
        NetworkRequests.getInstance().requestData02(
                AppUtils.intMapJsonBody(map,true),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result,String msgCode) {
                        if (viewRef != null) {
                            // The raw reply is saved under "userinfo" before it is parsed or
                            // checked, so a failing reply still overwrites the stored value.
                            PrefsUtils.putString((RegisterActivity) viewRef.get(),"userinfo",result);
                            UserInfoModel userInfoModel = new Gson().fromJson(result, UserInfoModel.class);
                            // The code is compared with AppConfig.tileIndex, not
                            // ResultCode.SUCCESS; only a match passes the model to
                            // handleLoginResult.
                            if (userInfoModel.getCode() == AppConfig.tileIndex) {
                                ((RegisterActivity) viewRef.get()).handleLoginResult(userInfoModel);

                            } else {
                                ((RegisterActivity) viewRef.get()).handleLoginResult(null);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A network failure reports null to handleLoginResult, the same value as a
                    // mismatched code.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((RegisterActivity) viewRef.get()).handleLoginResult(null);
                    }

                    @Override
                    public void onApiError(ApiError error) {
                        errorHandler.handle(error);
                    }
                }
        );

    }

}

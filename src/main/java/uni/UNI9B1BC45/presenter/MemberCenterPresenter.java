/*
 * Feeds MemberCenterActivity with the user's profile and a member list, and drives a payment in
 * two requests. createOrder asks the server for an order and hands the param string from its data
 * to onPreOrderCreated. requestWeChatPay sends parameters the caller builds and hands the parsed
 * WeChatPayModel to startWeChatPay. Each callback reports to one activity method and passes null
 * when the code does not equal AppConfig.tileIndex or the request fails. API errors go to
 * view.showError instead.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import com.google.gson.Gson;

import error.ApiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

import uni.UNI9B1BC45.activity.me.MemberCenterActivity;
import uni.UNI9B1BC45.model.MemberCenterListModel;
import uni.UNI9B1BC45.model.UserInfoModel;
import uni.UNI9B1BC45.model.me.WeChatPayModel;
import uni.app.utils.AppUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

public class MemberCenterPresenter extends BasePresenter<MemberCenterActivity> {
    
    public void loadUserInfo(int uid) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", uid);
        NetworkRequests.getInstance().requestData02(AppUtils.intMapJsonBody(params, true), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String model, String msg) {
                if (activityRef != null) {
                    // Like MePresenter.loadUserInfo, success is a code equal to
                    // AppConfig.tileIndex. This one does not store the response in prefs.
                    UserInfoModel mData = new Gson().fromJson(model.toString(), UserInfoModel.class);
                    if(mData.getCode() == AppConfig.tileIndex){
                        activityRef.get().onUserInfoLoaded(mData);
                    }else {
                        activityRef.get().onUserInfoLoaded(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure reports null, the same as a rejected code.
                activityRef.get().onUserInfoLoaded(null);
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

    public void loadMemberList(int page, int size, int type) {
        // Page, size and type go to the request unchanged, and no success code is checked for this
        // call.
        NetworkRequests.getInstance().requestData09(page, size, type, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String model, String msg) {
                if (activityRef != null) {
                    // Whatever Gson parses reaches onMemberListLoaded, including a reply with an
                    // error code, so any check of its code is left to the activity.
                    MemberCenterListModel mData = new Gson().fromJson(model.toString(), MemberCenterListModel.class);
                    activityRef.get().onMemberListLoaded(mData);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onMemberListLoaded(null);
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

    public void requestWeChatPay(JSONObject params) {
        // The params are sent as given, and this method adds no fields, so the caller builds the
        // whole payment request.
        NetworkRequests.getInstance().requestData33(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        Gson gson = new Gson();
                        // If parsing throws, the exception is caught and startWeChatPay is not
                        // called, so the activity gets no call for that reply.
                        WeChatPayModel mData = gson.fromJson(s, WeChatPayModel.class);
                        if (mData.getCode() == AppConfig.tileIndex) {
                            activityRef.get().startWeChatPay(mData);
                        } else {
                            activityRef.get().startWeChatPay(null);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure reports null, as a rejected code does.
                activityRef.get().startWeChatPay(null);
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

    public void createOrder(int type, int uid, String to) {
        // For example, createOrder(1, 42, "abc") sends orderType 1, uid 42 and to "abc".
        JSONObject params = new JSONObject();
        try {
            params.put("orderType", type);
            params.put("uid", uid);
            params.put("to", to);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        LogUtils.log("createOrder--" + params.toString());
        NetworkRequests.getInstance().requestData31(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        JSONObject mData = new JSONObject(s.toString());
                        if (mData.getInt("code") == AppConfig.tileIndex) {
                            // Only data.param is passed on. A reply whose data lacks param throws
                            // and lands in the catch, which also reports null.
                            JSONObject data  = mData.getJSONObject("data");
                            LogUtils.log("tradeNo--" + data.getString("param"));
                            activityRef.get().onPreOrderCreated(data.getString("param"));
                        }else {
                            activityRef.get().onPreOrderCreated(null);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        activityRef.get().onPreOrderCreated(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure reports null, the same as a rejected code or an unparsable
                // reply.
                activityRef.get().onPreOrderCreated(null);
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

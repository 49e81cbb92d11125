/*
 * Connects MeActivity to four server calls for the user's own page: loading the profile, binding a
 * work code, activating a cdkey and fetching anchor recruit content. Each method builds its
 * request, sends it through the NetworkRequests singleton and, in the callback, parses the
 * returned string and passes the result or null to one activity method. Bind and activate call
 * toggleDialog once on every reply and on network failure, then show a MessageDialog with the
 * outcome. In all four methods, API errors go to view.showError and skip the activity method.
 */
package uni.UNI9B1BC45.presenter;

import app.util.PrefsUtils;

import com.google.gson.Gson;

import error.ApiError;

import ui.dialog.MessageDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MeActivity;
import uni.UNI9B1BC45.model.UserInfoModel;
import uni.app.utils.AppUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

public class MePresenter extends BasePresenter<MeActivity> {

    /**
     * 加载用户信息
     */
    public void loadUserInfo(int uid) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", uid);
        // The uid goes out as a JSON body built from an int map. The raw response is stored before
        // it is parsed, so the saved "userinfo" entry holds the server text even when the code
        // check below rejects it.
        NetworkRequests.getInstance().requestData02(AppUtils.intMapJsonBody(params, true), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String model, String msg) {
                if (activityRef != null) {
                    PrefsUtils.putString(activityRef.get(), "userinfo", model.toString());
                    // Gson maps the same text onto UserInfoModel, so a body that is not valid JSON
                    // throws here, after the raw text has already been saved.
                    UserInfoModel mData = new Gson().fromJson(model, UserInfoModel.class);
                    // Success is a code equal to AppConfig.tileIndex, which is 0 like
                    // ResultCode.SUCCESS in the other calls of this class.
                    if(mData.getCode() == AppConfig.tileIndex){
                        activityRef.get().bindUserInfo(mData);
                    }else {
                        // The activity gets null for any rejected code, so bindUserInfo has to
                        // accept null.
                        activityRef.get().bindUserInfo(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The callback's own error handling runs first, and then the activity gets null,
                // as it does for a rejected code.
                super.onError(e);
                activityRef.get().bindUserInfo(null);
            }

            @Override
            public void onApiError(ApiError e) {
                // API errors go to the view and never reach bindUserInfo, so the shown profile is
                // left as it was.
                view.showError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 绑定 workCode
     */
    public void bindWorkCode(int uid, String workCode) {
        // The keys are literals, so the checked JSONException is not expected here, and it is
        // rethrown unchecked if it ever occurs.
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("workCode", workCode);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().requestData22(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    // The dialog is toggled before parsing, so this happens even when the body
                    // fails to parse.
                    activityRef.get().toggleDialog();
                    try {
                        JSONObject mData = new JSONObject(s);
                        // A code equal to ResultCode.SUCCESS counts as success. Any other code
                        // shows the server's msg text in the dialog.
                        if (mData.getInt("code") == ResultCode.SUCCESS) {
                            // On success the activity refreshes the profile before the
                            // confirmation dialog opens.
                            activityRef.get().refreshUserInfo();
                            new MessageDialog(activityRef.get(), "恭喜您,绑定成功", null);
                        } else {
                            new MessageDialog(activityRef.get(), mData.getString("msg"), null);
                        }
                    } catch (Exception e) {
                        // A body that is not JSON, or that lacks code or msg, is rethrown
                        // unchecked from inside the callback.
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (activityRef != null) {
                    // A network failure toggles the dialog just as a reply does, then shows a
                    // generic failure text instead of a server message.
                    activityRef.get().toggleDialog();
                    new MessageDialog(activityRef.get(), "操作失败", null);
                }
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
     * 激活cdkey
     */
    public void activateCdkey(int uid, String cdkey) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("cdkey", cdkey);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Follows the same flow as bindWorkCode but sends a cdkey field, and success is a code
        // equal to AppConfig.tileIndex rather than ResultCode.SUCCESS.
        NetworkRequests.getInstance().requestData23(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    activityRef.get().toggleDialog();
                    try {
                        JSONObject mData = new JSONObject(s);
                        if (mData.getInt("code") == AppConfig.tileIndex) {
                            activityRef.get().refreshUserInfo();
                            new MessageDialog(activityRef.get(), "恭喜您,激活成功", null);
                        } else {
                            new MessageDialog(activityRef.get(), mData.getString("msg"), null);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (activityRef != null) {
                    activityRef.get().toggleDialog();
                    new MessageDialog(activityRef.get(), "操作失败", null);
                }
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
     * Fetches content for the anchor recruit page. Any code other than ResultCode.SUCCESS opens
     * the page with null content.
     */
    public void loadContent() {
        // No body is built and no uid is sent for this request.
        NetworkRequests.getInstance().getAnchorAuthDetail(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        JSONObject mData = new JSONObject(s);
                        if (mData.getInt("code") == ResultCode.SUCCESS) {
                            // Only data.content is passed on: a successful reply whose data holds
                            // content "abc" opens the page with "abc".
                            String content = mData.getJSONObject("data").getString("content");
                            activityRef.get().openAnchorRecruit(content);
                        } else {
                            activityRef.get().openAnchorRecruit(null);
                        }
                    } catch (Exception e) {
                        // A malformed body, or one without code or data.content, opens nothing.
                        activityRef.get().openAnchorRecruit(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request also opens the page with null, so openAnchorRecruit has to
                // handle missing content.
                activityRef.get().openAnchorRecruit(null);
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

/*
 * Serves MyPerformanceActivity with the user's invitation earnings, the list of invited users and
 * an Aude list, and submits a withdrawal. The three loads parse the reply with Gson into their
 * models and hand each to a matching on...Loaded method, with null on network failure. The
 * withdrawal shows its outcome as a toast and calls toggleDialog once on each reply or network
 * failure. The loads compare codes with ResultCode.SUCCESS, and the withdrawal compares with
 * AppConfig.tileIndex.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MyPerformanceActivity;
import uni.UNI9B1BC45.model.me.AudeListModel;
import uni.UNI9B1BC45.model.me.InvitedListBean;
import uni.UNI9B1BC45.model.me.InvitedMoneyModel;
import uni.app.utils.AppUtils;
import uni.app.utils.ToastUtils;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

public class MyPerformancePresenter extends BasePresenter<MyPerformanceActivity> {

    // 加载邀请收益
    public void loadInvitedMoney(int uid) {
        NetworkRequests.getInstance().getUserCommissionDetail(uid, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        // A reply that cannot be parsed is rethrown unchecked from the callback.
                        InvitedMoneyModel mData = new Gson().fromJson(s, InvitedMoneyModel.class);
                        // Both branches pass the parsed model, so the activity receives it
                        // whatever its code, and null reaches onInvitedMoneyLoaded only from
                        // onError.
                        if (mData.getCode() == ResultCode.SUCCESS) {
                            activityRef.get().onInvitedMoneyLoaded(mData);
                        } else {
                            activityRef.get().onInvitedMoneyLoaded(mData);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onInvitedMoneyLoaded(null);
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
     * 邀请列表
     */
    public void loadInvitedList(int uid) {
        // Only the uid is sent.
        NetworkRequests.getInstance().listUserInvites(uid, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    InvitedListBean mData = new Gson().fromJson(s, InvitedListBean.class);
                    // Any code other than success gives null, as does a network failure.
                    if (mData.getCode() == ResultCode.SUCCESS) {
                        activityRef.get().onInvitedListLoaded(mData);
                    } else {
                        activityRef.get().onInvitedListLoaded(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onInvitedListLoaded(null);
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
     * 加载 Aude 列表
     */
    public void loadAudeList(int uid, int status) {
        // The uid and status go out with a fixed 10000 as the second argument.
        NetworkRequests.getInstance().requestData24(uid, 10000, status, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    try {
                        AudeListModel mData = new Gson().fromJson(s, AudeListModel.class);
                        if (mData.getCode() == ResultCode.SUCCESS) {
                            activityRef.get().onAudeListLoaded(mData);
                        } else {
                            activityRef.get().onAudeListLoaded(null);
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed is rethrown unchecked.
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activityRef.get().onAudeListLoaded(null);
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

    public void withdraw(int uid, int type) {
        // The body carries uid and type. The keys are literals, so the checked exception is
        // rethrown unchecked and is not expected.
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("type", type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().extractCommission(AppUtils.jsonObjectBody(params), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (activityRef != null) {
                    // toggleDialog runs before parsing, so it runs even when the body cannot be
                    // parsed.
                    activityRef.get().toggleDialog();
                    try {
                        JSONObject mData = new JSONObject(s);
                        if (mData.getInt("code") == AppConfig.tileIndex) {
                            ToastUtils.show2(activityRef.get(), "提现成功，请等待审核");
                        } else {
                            // The server's msg is placed in front of the fixed failure text, so
                            // msg X gives "X提现失败，请联系管理员".
                            ToastUtils.show2(activityRef.get(), mData.getString("msg")+"提现失败，请联系管理员");
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Here the toast is shown before toggleDialog, the reverse of the order in
                // onSuccess.
                ToastUtils.show2(activityRef.get(), "提现失败，请联系管理员");
                activityRef.get().toggleDialog();
            }

            @Override
            public void onApiError(ApiError e) {
                // API errors skip both the toast and toggleDialog.
                view.showError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

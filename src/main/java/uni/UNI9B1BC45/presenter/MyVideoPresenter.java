/*
 * Loads one user's video list and deletes one video through NetworkRequests, handing each result
 * to MyVideoActivity through the inherited viewRef. In onSuccess, every parse failure or failing
 * code is caught and turned into the page's failure value: null for the list and an empty string
 * for deletion. onError runs the base handling and then reports the same failure values.
 * onApiError goes only to errorHandler and leaves the page without a callback.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MyVideoActivity;
import uni.UNI9B1BC45.model.VideoPointBean;
import uni.app.utils.AppUtils;

public class MyVideoPresenter extends BasePresenter {

    //加载视频数据
    public void loadVideoPoint(int uid) {
        // uid selects whose videos are listed, and the reply arrives as a raw JSON string that
        // Gson maps onto VideoPointBean.
        NetworkRequests.getInstance().listVideos(uid, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    try {
                        // 获取成功回调
                        VideoPointBean videoPointBean = new Gson().fromJson(result, VideoPointBean.class);
                        // Any code other than ResultCode.SUCCESS gives the page null, the same as
                        // a failed request.
                        if (videoPointBean.getCode() == ResultCode.SUCCESS){
                            ((MyVideoActivity) viewRef.get()).showVideoList(videoPointBean);
                        }else {
                            ((MyVideoActivity) viewRef.get()).showVideoList(null);
                        }
                    } catch (Exception e) {
                        // This catch also receives a reply Gson cannot map and an empty reply,
                        // which Gson maps to null, so getCode throws; both reach the page as a
                        // null list.
                        e.getMessage();
                        ((MyVideoActivity) viewRef.get()).showVideoList(null);
                    }

                }
            }

            // A network failure shows the list as null, the same value as a failing code, so the
            // page receives one value for both.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((MyVideoActivity) viewRef.get()).showVideoList(null);
            }

            @Override
            public void onComplete() {

            }

            // API errors reach only errorHandler, so showVideoList is not called for them.
            @Override
            public void onApiError(ApiError error) {
                errorHandler.handle(error);
            }
        });
    }

    //提交视频id，并把处理结果回调给页面
    public void deleteVideoPoint(int id){
        // The body holds one key, id, set to the given video id and sent as a JSON body through
        // AppUtils.jsonObjectBody.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetworkRequests.getInstance().deleteVideo(
                AppUtils.jsonObjectBody(jsonObject),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result, String msgCode) {
                        if (viewRef != null) {
                            // Only the reply's code field is read; any other data in the reply is
                            // ignored.
                            try {
                                // 获取成功回调
                                JSONObject jsonObject1 = new JSONObject(result);
                                int code = jsonObject1.getInt("code");
                                // The page gets "success" only when the code equals
                                // ResultCode.SUCCESS; any other code, a bad reply or an error
                                // gives an empty string.
                                if (code == ResultCode.SUCCESS){
                                    ((MyVideoActivity) viewRef.get()).handleDeleteResult("success");
                                }else {
                                    ((MyVideoActivity) viewRef.get()).handleDeleteResult("");
                                }

                            } catch (Exception e) {
                                e.getMessage();
                                ((MyVideoActivity) viewRef.get()).handleDeleteResult("");
                            }

                        }
                    }

                    // Network failures give an empty string, the same value the page gets for a
                    // failing code.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((MyVideoActivity) viewRef.get()).handleDeleteResult("");
                    }

                    @Override
                    public void onComplete() {

                    }

                    // API errors are handled by errorHandler alone, so handleDeleteResult is not
                    // called in that case.
                    @Override
                    public void onApiError(ApiError error) {
                        errorHandler.handle(error);
                    }
                }
        );
    }
}

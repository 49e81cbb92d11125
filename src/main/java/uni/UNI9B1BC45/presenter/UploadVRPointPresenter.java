/*
 * Creates a VR point from a caller-built JSON object through createVr and shows the outcome as a
 * message on UploadVRPointActivity. The message is a fixed success text, the server's msg on a
 * failing code, or a fixed hint to check the input format on a network error.
 */
package uni.UNI9B1BC45.presenter;

import error.ApiError;

import org.json.JSONObject;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.UploadVRPointActivity;
import uni.app.utils.AppUtils;

public class UploadVRPointPresenter extends BasePresenter{

    public void uploadVRPoint(JSONObject jsonObject){
        // The JSON object is sent as it is; this class neither adds nor checks any fields.
        NetworkRequests.getInstance().createVr(
                AppUtils.jsonObjectBody(jsonObject),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result, String msgCode) {
                        if (viewRef != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                // On a code other than ResultCode.SUCCESS, the server's msg field
                                // is shown as it is.
                                if (code == ResultCode.SUCCESS){
                                    ((UploadVRPointActivity) viewRef.get()).showMessage("创建成功");
                                }else {
                                    ((UploadVRPointActivity) viewRef.get()).showMessage(jsonObject.getString("msg"));
                                }
                            } catch (Exception e) {
                                // A reply without an integer code, or a failing reply without msg,
                                // throws here and is rethrown unchecked instead of being shown.
                                throw new RuntimeException(e);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((UploadVRPointActivity) viewRef.get()).showMessage("创建失败，请检查信息格式");
                    }

                    @Override
                    public void onComplete() {

                    }

                    // API errors go only to errorHandler, so no message reaches the page.
                    @Override
                    public void onApiError(ApiError error) {
                        errorHandler.handle(error);
                    }
                }
        );

    }

}

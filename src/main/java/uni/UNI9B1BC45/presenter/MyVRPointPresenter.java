/*
 * Loads one user's VR point list and deletes a single VR point through NetworkRequests, then hands
 * each outcome to MyVRPointActivity through the view reference held by BasePresenter. Each request
 * passes a ResponseCallback. Its onSuccess parses the reply and calls the page only while viewRef
 * is set, its onError reports failure to the page as null or an empty string, and its onApiError
 * passes API errors to the shared errorHandler. The page's callback methods are the only result
 * channel: both methods return nothing and keep no state between calls.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.MyVRPointActivity;
import uni.UNI9B1BC45.model.me.VRPointBean;
import uni.app.utils.AppUtils;

public class MyVRPointPresenter extends BasePresenter{

    //根据用户id获取其vr点列表
    public void loadVRPoints(int uid){

        NetworkRequests.getInstance().listUserVr(uid, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    // The reply is mapped by Gson into a VRPointBean without checking its code, so
                    // a reply with a failing code still reaches onVRPointLoaded as a bean. Only
                    // onError gives the page null.
                    try {
                        // 获取成功回调
                        VRPointBean vrPointBean = new Gson().fromJson(result, VRPointBean.class);
                        ((MyVRPointActivity) viewRef.get()).onVRPointLoaded(vrPointBean);

                    } catch (Exception e) {
                        // A reply Gson cannot map, or a page callback that throws, is rethrown
                        // unchecked instead of being reported to the page.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((MyVRPointActivity) viewRef.get()).onVRPointLoaded(null);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onApiError(ApiError error) {
                // API errors go only to errorHandler, so the page gets no onVRPointLoaded call in
                // this case.
                errorHandler.handle(error);
            }


        });
    }

    //提交vr点id，并把处理结果回调给页面
    public void deleteVRPoint(int vid){
        // The delete body is a JSON object with the single key vid, sent as a JSON body through
        // AppUtils.jsonObjectBody.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vid",vid);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetworkRequests.getInstance().deleteVr(
              AppUtils.jsonObjectBody(jsonObject),
              new ResponseCallback<String>() {
                  @Override
                  public void onSuccess(String result, String msgCode) {
                      if (viewRef != null) {
                          try {
                              JSONObject jsonObject1 = new JSONObject(result);
                              // getInt throws when the reply has no integer code field; the catch
                              // below then rethrows it unchecked.
                              int code = jsonObject1.getInt("code");

                              // Only a code equal to ResultCode.SUCCESS counts as success; the
                              // page then gets "success", otherwise an empty string.
                              if (code == ResultCode.SUCCESS) {
                                  ((MyVRPointActivity) viewRef.get()).onDeleteResult("success");
                              } else {
                                  ((MyVRPointActivity) viewRef.get()).onDeleteResult("");
                              }
                          } catch (Exception e) {
                              throw new RuntimeException(e);
                          }

                      }
                  }

                  @Override
                  public void onComplete() {

                  }

                  // A network failure gives the same empty string as a failing code, so the page
                  // receives one value for both cases.
                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      ((MyVRPointActivity) viewRef.get()).onDeleteResult("");
                  }

                  @Override
                  public void onApiError(ApiError error) {
                      errorHandler.handle(error);
                  }
              }
        );
    }
}

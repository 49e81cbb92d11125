/*
 * Loads the app's user guide with listManual, logs the raw reply, and passes the parsed
 * UserGuideModel, or null, to UserGuideActivity.showGuides.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import com.google.gson.Gson;

import error.ApiError;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.UserGuideActivity;
import uni.UNI9B1BC45.model.me.UserGuideModel;

public class UserGuidePresenter extends BasePresenter{
    //加载软件使用指南
    public void loadUserGuide(){
        NetworkRequests.getInstance().listManual(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null){
                    LogUtils.log("getUserGuide--"+result);
                    // There is no try block here. A reply Gson cannot map, or an empty one that
                    // Gson maps to null, throws out of onSuccess instead of reaching showGuides.
                    UserGuideModel userGuideModel = new Gson().fromJson(result,UserGuideModel.class);
                    // The guides are shown only when the code equals ResultCode.SUCCESS;
                    // otherwise the page gets null, as it does on a network error.
                    if(userGuideModel.getCode() == ResultCode.SUCCESS){
                        ((UserGuideActivity) viewRef.get()).showGuides(userGuideModel);
                    }else {
                        ((UserGuideActivity) viewRef.get()).showGuides(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((UserGuideActivity) viewRef.get()).showGuides(null);
            }

            @Override
            public void onComplete() {

            }

            // API errors reach only errorHandler; showGuides is not called for them.
            @Override
            public void onApiError(ApiError error) {
                errorHandler.handle(error);
            }
        });
    }
}

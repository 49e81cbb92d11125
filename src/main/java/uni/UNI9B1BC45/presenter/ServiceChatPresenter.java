/*
 * Fetches the customer-service reply list with listAiCustomers and passes it to
 * ServiceChatActivity.showServiceReply through the inherited viewRef. Null stands for every
 * failure: a failing code, a reply that cannot be parsed, or a network error.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.ServiceChatActivity;
import uni.UNI9B1BC45.model.me.ServiceReplyModel;

public class ServiceChatPresenter extends BasePresenter{


    public void loadServiceReply(){
        // The request takes no arguments from the page, and the raw reply is mapped onto
        // ServiceReplyModel by Gson.
        NetworkRequests.getInstance().listAiCustomers(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    try {
                        // 获取成功回调
                        ServiceReplyModel serviceReplyModel = new Gson().fromJson(result, ServiceReplyModel.class);
                        // Only a code equal to ResultCode.SUCCESS passes the model on; any other
                        // code gives the page null.
                        if (serviceReplyModel.getCode() == ResultCode.SUCCESS){
                            ((ServiceChatActivity) viewRef.get()).showServiceReply(serviceReplyModel);
                        }else {
                            ((ServiceChatActivity) viewRef.get()).showServiceReply(null);
                        }
                    } catch (Exception e) {
                        // A reply that does not parse gives the page null as well.
                        ((ServiceChatActivity) viewRef.get()).showServiceReply(null);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 获取失败回调
                ((ServiceChatActivity) viewRef.get()).showServiceReply(null);
            }

            @Override
            public void onComplete() {

            }

            // API errors go to errorHandler only, and the page gets no showServiceReply call for
            // them.
            @Override
            public void onApiError(ApiError error) {
                errorHandler.handle(error);
            }
        });
    }
}

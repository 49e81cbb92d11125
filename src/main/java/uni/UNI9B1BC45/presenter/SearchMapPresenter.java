package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import error.ApiError;

import constants.ResultCode;

import uni.UNI9B1BC45.model.SearchMapModel;

import app.api.NetworkRequests;
import app.api.ResponseCallback;

import callback.ActivityCallbacks;

/**
 * Presenter for map search; results are cast to ActivityCallbacks, an interface, not a concrete
 * activity.
 */
public class SearchMapPresenter extends BasePresenter{

    public void searchLocations(int country,String text) {
        // search takes the search text first and the country (the search tab) second.
        NetworkRequests.getInstance().search(text, country,new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, String msgCode) {
                if (viewRef != null) {
                    try {
                        // 处理搜索结果
                        SearchMapModel locationModel = new Gson().fromJson(result, SearchMapModel.class);
                        // A code other than ResultCode.SUCCESS, or a reply that does not parse, is
                        // reported as null, the same as a network error.
                        if(locationModel.getCode() == ResultCode.SUCCESS){
                            ((ActivityCallbacks) viewRef.get()).showSearchResult(locationModel);
                        }else {
                            ((ActivityCallbacks) viewRef.get()).showSearchResult(null);
                        }
                    } catch (Exception e) {
                        ((ActivityCallbacks) viewRef.get()).showSearchResult(null);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 处理搜索错误
                if (viewRef != null) {
                    ((ActivityCallbacks) viewRef.get()).showSearchResult(null);
                }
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

}

/*
 * Fetches a page of scripts by limit and offset and hands the parsed ScriptListBean, or null, to
 * the list activity via onScriptsLoaded. Gson maps the whole response, so the result code is read
 * from ScriptListBean itself.
 */
package uni.UNI9B1BC45.presenter;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import constants.ResultCode;

import uni.UNI9B1BC45.activity.me.AnchorScriptListActivity;
import uni.UNI9B1BC45.model.me.ScriptListBean;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

/**
 * 脚本列表页面的 Presenter。
 */
public class AnchorScriptListPresenter extends BasePresenter {

    /**
     * limit and offset go straight into the request; this method applies no paging rules of its
     * own.
     */
    public void loadScriptList(int limit, int offset) {
        NetworkRequests.getInstance().requestScriptList(limit,offset, new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept in compositeDisposable so it can be disposed with the presenter's other
                // requests.
                compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String json, String requestCode) {
                if (viewReference != null) {
                    // A single Gson pass maps the full JSON, including code, onto ScriptListBean.
                    ScriptListBean scriptList = new Gson().fromJson(json,ScriptListBean.class);
                    // Only a code equal to ResultCode.SUCCESS delivers the list; otherwise null
                    // is passed so the view clears it.
                    if (scriptList.getCode() == ResultCode.SUCCESS) {
                        ((AnchorScriptListActivity) viewReference.get()).onScriptsLoaded(scriptList);
                    }else {// 请求不成功时，列表清空
                        ((AnchorScriptListActivity) viewReference.get()).onScriptsLoaded(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // Transport errors clear the list with null after the base handling.
                super.onError(err);
                ((AnchorScriptListActivity) viewReference.get()).onScriptsLoaded(null);
            }
        });
    }
}

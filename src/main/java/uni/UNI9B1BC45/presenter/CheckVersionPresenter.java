/*
 * Asks the server for version information with the body from AppUtils.emptyJsonBody and passes a
 * CheckVersionModel, or null, to the version activity. Success is decided by the msg text rather
 * than by a numeric code.
 */
package uni.UNI9B1BC45.presenter;

import app.util.LogUtils;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import uni.UNI9B1BC45.activity.me.CheckVersionActivity;
import uni.UNI9B1BC45.model.me.CheckVersionModel;
import uni.app.utils.AppUtils;

import app.api.ResponseCallback;
import app.api.NetworkRequests;

public class CheckVersionPresenter extends BasePresenter {

    public void checkVersion() {
        NetworkRequests.getInstance().getVersion(AppUtils.emptyJsonBody(), new ResponseCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String json, String requestCode) {
                if (viewReference != null) {
                    // The raw response is logged before it is parsed.
                    LogUtils.log("checkVersion--"+json);
                    CheckVersionModel versionModel = new Gson().fromJson(json, CheckVersionModel.class);
                    // Any msg containing the substring "succ" counts as success, such as
                    // "success"; contains is case-sensitive, so "Success" takes the null branch.
                    if (versionModel.getMsg().contains("succ")) {
                        ((CheckVersionActivity) viewReference.get()).onVersionChecked(versionModel);
                    }else {
                        ((CheckVersionActivity) viewReference.get()).onVersionChecked(null);
                    }
                }
            }

            @Override
            public void onError(Throwable err) {
                // Errors report null to the activity after the base handling.
                super.onError(err);
                ((CheckVersionActivity) viewReference.get()).onVersionChecked(null);
            }
        });
    }
}

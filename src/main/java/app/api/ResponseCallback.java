/*
 * Adapts RxJava's Observer of String for API calls: each response is logged and handed to
 * onSuccess, completion and errors both end in onFinish, and an HTTP 401 error raises a dialog
 * that sends the user back to login.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;

import ui.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import uni.UNI9B1BC45.activity.login.LoginActivity;

import app.util.LimitManager;
import app.util.LogUtils;

import error.ApiError;

public abstract class ResponseCallback<T> implements Observer<String> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String value) {
        try {
            LogUtils.log("onNext--" + value);
            // The typed data argument is always null here, so subclasses must parse the raw string
            // themselves.
            onSuccess(value, null);
        } catch (Exception e) {
            // Exceptions from onSuccess are rethrown unchecked rather than passed to onError.
            throw new RuntimeException(e);
        }
    }

    public abstract void onSuccess(String jsonObject, T data);

    public void onFinish() {
    }

    public void onFail(ApiError apiError) {
    }

    public void onApiError(ApiError apiError) {
    }

    public void onError(ApiError apiError) {
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // HTTP 401: the session is no longer valid, so send the user back to the login screen
        if (e.getMessage() != null && e.getMessage().contains("HTTP 401")) {
            // The last entry of the application's activity list is taken as the one in front; the
            // index is -1 when that list is empty.
            int index = uni.UNI9B1BC45.BaseApplication.Companion.getInstance().getActivities().size() - 1;
            Activity activity = uni.UNI9B1BC45.BaseApplication.Companion.getInstance().getActivities().get(index);
            // No dialog is raised when the login screen is already on top.
            if (!(activity instanceof LoginActivity)) {
                new MessageDialog(activity, "账号在其它设备登录", new MessageDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        // LimitManager's stored state is cleared before the login screen is
                        // started.
                        LimitManager.INSTANCE.clear(activity);
                        Intent loginIntent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(loginIntent);
                        uni.UNI9B1BC45.BaseApplication.Companion.getInstance().finishActivitiesExceptLogin();

                    }
                });
            }
        }
        // onFinish runs for every error, 401 or not, matching the completion path.
        onFinish();
        e.printStackTrace();
    }

}

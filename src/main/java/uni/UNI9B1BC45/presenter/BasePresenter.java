/*
 * Base presenter that holds a weak link to its page and a shared CompositeDisposable. attachView
 * sets all three references to one WeakReference, and detachView clears them and disposes the
 * pending subscriptions. Every error path ends in handle, which shows the ApiError's message as a
 * toast only while the page is alive, is a Context and the message is not null.
 */
package uni.UNI9B1BC45.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import java.lang.ref.WeakReference;

import error.ApiError;

import io.reactivex.disposables.CompositeDisposable;

import uni.app.utils.ToastUtils;

/**
 * 所有 Presenter 的基类。BaseActivity 在 onCreate 里 attachView，在 onDestroy 里 detachView。
 * activityRef、viewRef、viewReference 是同一个弱引用（子类各用其一）。
 */
public abstract class BasePresenter<V> implements LifecycleObserver {

    protected WeakReference<V> activityRef;
    protected WeakReference<V> viewRef;
    protected WeakReference<V> viewReference;

    /**
     * 请求的订阅，detachView 时取消
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 接口错误的显示处：view.showApiError / view.showError / errorHandler.handle
     */
    protected final BasePresenter<V> view = this;
    /**
     * Both fields point to this presenter, so either name reaches handle.
     */
    protected final BasePresenter<V> errorHandler = this;

    public void attachView(V v) {
        // The weak reference lets the page be garbage-collected even while a request still holds
        // the presenter.
        activityRef = viewRef = viewReference = new WeakReference<>(v);
    }

    public void detachView() {
        activityRef = viewRef = viewReference = null;
        // clear disposes the current subscriptions but keeps the composite usable, so attachView
        // can run again later.
        compositeDisposable.clear();
    }

    public void showApiError(ApiError error) {
        handle(error);
    }

    public void showError(ApiError error) {
        handle(error);
    }

    public void handle(ApiError error) {
        // After detachView, or once the page has been collected, v is null and the error is
        // dropped with no toast.
        V v = activityRef == null ? null : activityRef.get();
        if (v instanceof Context && error.getMessage() != null) {
            ToastUtils.show2((Context) v, error.getMessage());
        }
    }
}

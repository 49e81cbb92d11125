/*
 * Abstract activity base that connects a presenter, a list adapter and an optional back view to
 * the Android lifecycle. onCreate lays content out under a transparent status bar and creates the
 * loading dialog. It then asks the subclass for the presenter, adapter and back view, attaches
 * this activity as the presenter's view, and registers the presenter as a lifecycle observer and
 * the activity with the application. onResume reloads the user id that isLoggedIn checks.
 * onDestroy undoes these steps in turn.
 */
package uni.UNI9B1BC45.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PrefsUtils;

import io.reactivex.disposables.Disposable;

import uni.UNI9B1BC45.BaseApplication;
import uni.UNI9B1BC45.adapter.BaseMultiItemAdapter;
import uni.UNI9B1BC45.presenter.BasePresenter;

import dialog.LoadingDialog;

/**
 * T is the presenter, B the adapter, and C the view type that this activity is cast to when
 * attached, so a subclass has to implement C itself.
 */
public abstract class BaseActivity<T extends BasePresenter, C, B extends BaseMultiItemAdapter>
        extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    //请求相机的权限列表
    public static String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //请求定位的权限列表
    @SuppressLint("InlinedApi")
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 通知权限列表
     */
    @SuppressLint("InlinedApi")
    public static String[] notificationPermissions = new String[]{
            Manifest.permission.POST_NOTIFICATIONS
    };
    /**
     * 文件读写权限列表
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    protected T presenter;
    protected B adapter;

    /**
     * Loaded in onResume, and -1 means logged out. Before the first onResume it holds the int
     * default 0, so isLoggedIn reports true until then.
     */
    protected int uid;

    /**
     * Holds one subscription for a subclass request. onDestroy disposes whatever is stored here at
     * that moment and then clears the field.
     */
    protected Disposable disposable;

    private View backView;

    /**
     * 设置window的flag
     */
    public static void setWindowFlag(Activity activity, int bit, boolean on) {
        // Sets or clears only the given bits. With flags 0b0110 and bit 0b0010, on=false gives
        // 0b0100. The change applies only once the params are written back through setAttributes.
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            params.flags |= bit;
        } else {
            params.flags &= ~bit;
        }
        window.setAttributes(params);
    }

    protected abstract T createPresenter();

    protected abstract B createAdapter();

    protected abstract View createBackView();


    /**
     * 切换加载框的显示或隐藏
     */
    public void toggleDialog() {
        // The dialog is null before onCreate and after onDestroy, so a call at those times does
        // nothing.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            } else {
                loadingDialog.showLoading();
            }
        }
    }


    /**
     * Lets the presenter receive this activity's lifecycle events. onCreate calls it only after
     * the presenter exists, and subclasses may override it.
     */
    protected void registerPresenterObserver() {
        getLifecycle().addObserver(presenter);
    }

    /**
     * 准备加载框
     */
    public void prepareDialog() {
        // Prepares the dialog only while it is hidden, so a visible dialog is left as it is.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.prepare();
        }
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void navigate(Intent intent) {
        startActivity(intent);
    }

    public B getMAdapter() {
        return adapter;
    }


    protected boolean isLoggedIn() {
        return uid != -1;
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        // From API 19 up, content is laid out under the status bar. API 19–20 use the translucent
        // status flag. From 21 up that flag is cleared and the bar is painted transparent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            //状态栏颜色设为透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // These factories run inside this onCreate, so any view createBackView returns must
        // already exist by then. A null back view just gets no listener, but a null presenter
        // fails at attachView.
        presenter = createPresenter();
        adapter = createAdapter();
        backView = createBackView();

        // Unchecked cast: a mismatch with C shows up only where the presenter uses the view.
        presenter.attachView((C) this);
        if (null != backView) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }
        registerPresenterObserver();
        // Paired with removeActivity in onDestroy.
        BaseApplication.Companion.getInstance().addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requires the presenter and adapter to still be non-null. The adapter is released before
        // the field is cleared.
        presenter.detachView();
        adapter.release();
        adapter = null;
        //取消请求
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }


        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // After this, toggleDialog, prepareDialog and showDialog do nothing.
            loadingDialog = null;
        }

        BaseApplication.Companion.getInstance().removeActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新当前用户数据
        uid = PrefsUtils.getInt(this, "uid");

    }


}

/*
 * Shows a web page full screen under a transparent status bar, with a title bar and a progress
 * bar. The page comes from intent extras: an HTML fragment in "content" is wrapped into a bare
 * document and loaded; otherwise a "url" is loaded. The "title" extra fills the header. The
 * WebView is built in code, added to the container layout in onCreate, and removed and destroyed
 * in onDestroy.
 */
package uni.UNI9B1BC45.activity.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.LogUtils;

import java.util.ArrayList;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.adapter.EmptyAdapter;
import uni.UNI9B1BC45.common.BaseActivity;
import uni.UNI9B1BC45.presenter.EmptyPresenter;

import callback.ActivityCallbacks;

public class ShowExploreWebView extends BaseActivity<EmptyPresenter, Object, EmptyAdapter> implements ActivityCallbacks {

    @Override
    protected View createBackView() {
        return findViewById(R.id.back_parent);
    }

    @Override
    protected EmptyAdapter createAdapter() {
        return new EmptyAdapter(new ArrayList<>());
    }

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }


    private String url;
    private String title;
    private String content = "";
    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Sets or clears bits in the window's flags, then writes the params back, which is what
     * applies them. For example, flags 0101 with bits 0100 give 0101 when on and 0001 when off.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @SuppressLint({"SetJavaScriptEnabled", "MissingInflatedId", "ObsoleteSdkInt"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent status flag is set only on API 19 and 20. On 21 and above it is cleared
        // again below and a transparent status bar color is used instead, because that color does
        // not apply while the flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            // These flags lay the content out behind the status bar and keep the insets stable as
            // system bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_show_explore_web_view);
        progressBar = findViewById(R.id.progress);
        //声明WebView对象
        webView = new WebView(this);
        //设置布局大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        //加载需要显示的网页
        content = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");
        // content wins when both extras are set. If both are empty, nothing is loaded and the view
        // stays blank.
        if (!TextUtils.isEmpty(content)) {
            StringBuilder stringBuilderData = new StringBuilder();
            stringBuilderData.append("<!DOCTYPE html>");
            stringBuilderData.append("\n");
            stringBuilderData.append("<html>");
            stringBuilderData.append("\n");
            stringBuilderData.append("<head>");
            stringBuilderData.append("\n");
            stringBuilderData.append("</head>");
            stringBuilderData.append("\n");
            stringBuilderData.append("<body>");
            stringBuilderData.append("\n");
            stringBuilderData.append(content);
            stringBuilderData.append("</body>");
            stringBuilderData.append("\n");
            stringBuilderData.append("</html>");
            String html = stringBuilderData.toString();
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title);
        // The WebView is added to the container after loading has started; onDestroy later takes
        // it out of this same container.
        RelativeLayout mLayout = findViewById(R.id.container);
        //添加到Activity中显示
        mLayout.addView(webView);
        findViewById(R.id.back_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //设置支持dom
        settings.setDomStorageEnabled(true);
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode fits wide pages to the screen width. Pinch zoom works,
        // with the on-screen zoom buttons hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setLoadsImagesAutomatically(true);  // 支持自动加载图片
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        // 设置WebViewClient，处理页面内跳转和SSL错误
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在此方法中处理页面内的跳转操作
                view.loadUrl(url);  // 继续在WebView中加载跳转后的页面
                return true;  // 返回true表示拦截页面内的跳转
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }
        });

        // 设置WebChromeClient，处理加载进度、标题等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 更新加载进度
                progressBar.setProgress(newProgress);

                // 处理加载完成的情况
                if (progressBar.getProgress() == 100) {
                    progressBar.setVisibility(View.GONE); // 隐藏进度条
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });

        // Logs the url extra even when the content fragment was shown instead.
        LogUtils.debug("url---" + url);

    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent before destroy, and the field is cleared so the
        // activity no longer holds it; super.onDestroy runs last.
        RelativeLayout mLayout = findViewById(R.id.container);
        mLayout.removeView(webView);
        //释放资源
        webView.destroy();
        webView = null;
        super.onDestroy();
    }
}

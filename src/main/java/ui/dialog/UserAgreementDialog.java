/*
 * Full-screen dialog that shows the privacy policy in a WebView built in code, and waits until the
 * user agrees or refuses. Agreeing tears down the WebView, calls init on GlobeActivity, stores the
 * useragree flag and loads map data. Refusing exits the app. Touches outside are ignored, and the
 * constructor shows the dialog itself.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.util.PrefsUtils;

import uni.UNI9B1BC45.BaseApplication;
import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

public class UserAgreementDialog extends BaseDialog{

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public UserAgreementDialog(Context context){
        super(new Builder()
                .setContext(context)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setStyle(R.style.FullScreenDialog)
                .setGravity(Gravity.CENTER)
                .setLayout(R.layout.user_privaty_layout));
        setCanceledOnTouchOutside(false);

        contentView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView is destroyed and cleared once the dialog is gone. Nothing uses the
                // field after this.
                dismiss();
                webView.destroy();
                webView = null;

                ((GlobeActivity)context).init();
                // The consent is saved as true in preferences under useragree, between init and
                // the map load.
                PrefsUtils.putBoolean(context, "useragree", true);
                ((GlobeActivity)context).loadMapData();
            }
        });

        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                BaseApplication.Companion.getInstance().exitApp();
            }
        });

        // The WebView is created in code and added with match-parent params, so it fills the
        // container RelativeLayout.
        webView = new WebView(context);
        webView.loadUrl("https://privacy.example/s/privacy_policy.html");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        webView.setLayoutParams(params);
        ((RelativeLayout) contentView.findViewById(R.id.container)).addView(webView);
        //这里是对H5页面进行配置
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage let the page's scripts run. Wide viewport with overview mode
        // fits the page width to the screen. Zoom has on-screen controls, and LOAD_NO_CACHE
        // fetches the page fresh each time.
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is loaded here and true is returned, so every link opens inside this
                // WebView and never in another app.
                view.loadUrl(url);
                return true;
            }

        });
        // The chrome client's callbacks are empty, so page progress and titles are not shown
        // anywhere.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        showDialog();
    }
}

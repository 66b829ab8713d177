/*
 * Shows slides.html from the app's assets in a WebView and offers two buttons, login and register.
 * Each button records in private shared preferences that this screen has been passed, opens the
 * matching activity and finishes this one, so pressing back does not return here. initGui applies
 * all WebView settings before loadUrl so they are in effect for the first page.
 */
package com.braretia.android.ui.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_webview)
    WebView mWebView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initGui() {
        WebSettings settings = mWebView.getSettings();
        // Automatic image loading is turned on only for API 19 and above. On older devices images
        // are not fetched automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 大于等于4.4加载网络图片
            settings.setLoadsImagesAutomatically(true);
        } else {
            // 小于4.4不加载网络图片
            settings.setLoadsImagesAutomatically(false);
        }
        // 有网络
        if (NetworkUtils.isConnected()) {
            // 根据cache-control获取数据。
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 没网，则从本地获取，即离线加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        mWebView.overlayVerticalScrollbar();
        // The application cache is capped at 8 * 1024 * 1024 bytes, which is 8 MiB.
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebView.setWebContentsDebuggingEnabled(true);
        mWebView.loadUrl("file:///android_asset/slides.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.splash_login)
    public void login() {
        setGuided();
        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    @OnClick(R.id.splash_register)
    public void register() {
        setGuided();
        startActivity(new Intent(this, NewEnterpriseFirActivity.class));
        this.finish();
    }

    /**
     * Writes isFirstIn = false to the private first_pref file. commit writes synchronously, so the
     * flag is stored before the next activity is started.
     */
    private void setGuided() {
        SharedPreferences sp = getSharedPreferences("first_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstIn", false);
        editor.commit();
    }
}

/*
 * Opens an smtt WebView on a report page whose URL carries the app's access token, with
 * JavaScript, DOM storage, file and content access, and the app cache turned on. Each resource
 * request the WebView makes is also fetched once more with HttpURLConnection as a POST. When that
 * fetch returns HTTP 200, its Set-Cookie headers are written into the WebView's CookieManager for
 * the same URL, and the WebView then loads the resource through the default handling. Link
 * navigation stays inside this WebView.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测试webview
 */
public class TestWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web);
        WebView webView = findViewById(R.id.webView);

        WebSettings webSettings= webView.getSettings ();
        // Images load automatically from KITKAT onward and are turned off on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setAppCacheEnabled(true);  //设置缓存
        // 1024*1024*8 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(1024*1024*8);  //设置可以缓存的最大值

        webSettings.setSupportZoom(false); //禁用缩放比
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String ru= request.getUrl().toString();
                Log.d("zy", "ru; ---"+request.getUrl().getPath());
                try {
                    URL tempUrl = new URL(ru);
                    HttpURLConnection tempConn = (HttpURLConnection) tempUrl.openConnection();
                    tempConn.setRequestMethod ("POST");
                    tempConn.connect();
                    int code = tempConn.getResponseCode();
                    // Only a 200 response leads to a cookie sync. Any other status, or any
                    // exception while connecting, is logged and otherwise ignored.
                    if (code == 200) {
                        Map<String, List<String>> tempMap = tempConn.getHeaderFields();
                        List<String> cookieLists = tempMap.get("Set-Cookie");
                        syncCookie(TestWebActivity.this, ru, cookieLists);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning the default result lets the WebView load the resource itself instead
                // of using the POST response.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
              webView.loadUrl(s);
             // 注：不需要跳转系统浏览器传递true
             return true;
            }
        });
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("token", JtecApplication.getInstance().getAccessToken());
        webView.loadUrl("http://192.168.197.3:8888/app/bi/report/index?token="+JtecApplication.getInstance().getAccessToken());
    }

       /**
       * 同步一下cookie
       */
    public void syncCookie(Context context, String url, List<String> list) {
        // Each cookie string is set against the exact request URL.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : list) {
            Log.d("zy", "syncCookie: cookie set");
            cookieManager.setCookie(url, cookie);
        }
        // The cookie is read back only to log whether one is now present for the URL.
        String newCookie = cookieManager.getCookie(url);
        Log.d("zy", "syncCookie: has cookie="+(newCookie != null));
        // Asks the legacy CookieSyncManager to write the cookie store to storage.
        CookieSyncManager.getInstance().sync();
    }
}

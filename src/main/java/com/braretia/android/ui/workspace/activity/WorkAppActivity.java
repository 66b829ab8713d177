package com.braretia.android.ui.workspace.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.repository.UserDomainRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.response.WorkAppReloadEvent;
import com.braretia.android.packet.response.body.WorkAppCloseEvent;
import com.braretia.android.packet.response.body.WorkAppUserEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.UriUtils;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ui.workspace.barige.JsRequestCode;
import com.braretia.android.ui.workspace.barige.NativeH5Service;
import com.braretia.android.ui.workspace.barige.dto.ServiceUrlDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.braretia.android.ui.workspace.js.JavaScriptinterface;
import com.braretia.android.util.FileManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The EasyPermissions.PermissionCallbacks methods are empty; the permission prompt itself is
 * driven by requestCodeQrcodePermissions.
 */
public class WorkAppActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Marks a bridge call; everything after it is read as "action/sequence?query". Matching is
     * case-sensitive, so the handlers first rewrite a lowercase "ec_bridge_call" to this form.
     */
    private static final String APP_SCHEME = "EC_BRIDGE_CALL://";
    /**
     * Message codes for mTestHandler: MSG_INIT_UI initialises FileManager, and MSG_OPEN_TEST_URL
     * is posted five seconds after each page finishes.
     */
    public static final int MSG_INIT_UI = 1;
    public static final int MSG_OPEN_TEST_URL = 0;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.html_title_tv)
    TextView textView;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.loading_tv)
    TextView loadingTv;
    @BindView(R.id.show_menu_rcv)
    RecyclerView menuRcv;

    /**
     * Carried across activity recreation through onSaveInstanceState and onRestoreInstanceState.
     */
    private String filePath;
    /**
     * Created at the end of initWebView, after the WebView clients are set, and receives every
     * parsed bridge call. onActivityResult recreates it if it is empty when a camera result
     * arrives.
     */
    private NativeH5Service _nativeH5Service;
    private FragmentManager fragmentManager;
    /**
     * App identifier from the "appId" extra, or 0 when the extra is absent. onEvent compares it
     * with WorkAppCloseEvent to decide whether this screen must close.
     */
    private int appId;
    /**
     * Base page address from the "link" extra. initWebView falls back to it when given an empty
     * pageUrl, and onReLoadEvent appends a fresh code to it.
     */
    private String link;
    private String title;
    /**
     * Address the WebView actually loads, set in initWebView. It is also passed to
     * JavaScriptinterface whenever the offline page is shown.
     */
    private String url;
    /**
     * Logged-in user's record, looked up in initGui. onReLoadEvent takes its access token, so
     * initGui must run before a reload event is handled.
     */
    private UserDomain userDomain;
    private String storeId;
    /**
     * Upload target parsed from the "options" JSON of the last orderWordUpload bridge call. The
     * SERVICE_WROK_ADD branch of onActivityResult posts files to it, so it stays null until such a
     * call has been seen.
     */
    private String serviceUrl;
    /**
     * One progress HUD shared by all uploads. Each compression start dismisses any HUD still
     * showing and replaces it, so with several files only the newest HUD is referenced.
     */
    private KProgressHUD hud;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private final int mUrlStartNum = 0;
    private int mCurrentUrl = 0;

    /**
     * Stores filePath in the bundle so it survives the activity being recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", filePath);
        Log.d("qqqq", "onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the saved path only when the field is still empty, so a value already set on
        // this instance wins over the bundle.
        if (TextUtils.isEmpty(filePath)) {
            filePath = savedInstanceState.getString("filePath");
        }
        Log.d("1111", "onRestoreInstanceState");
    }

    /**
     * Injected by setupActivityComponent through AppComponent; used for the auth-code request on
     * reload.
     */
    @Inject
    WorkappLogic workappLogic;

    /**
     * Returns the "storeId" extra read in initGui. It is null before initGui runs or when the
     * extra is missing.
     */
    public String getStoreId(){
    	return storeId;
    }

    /**
     * Injected upload API used by the three upload branches of onActivityResult.
     */
    @Inject
    FileAttachmentApi attachmentApi;

    /**
     * Bottom-left button: steps back through the WebView history and closes the screen only when
     * there is no page to return to.
     */
    @OnClick(R.id.html_bot_left_iv)
    public void back() {
        if (mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            finish();
        }

    }

    /**
     * Bottom-right button closes the screen at once, whatever the WebView history holds.
     */
    @OnClick(R.id.html_bot_right_iv)
    public void out(){finish();}

    /**
     * Dagger injection hook; workappLogic and attachmentApi stay null until this has run.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectWorkAppActivity(this);
    }

    /**
     * Besides returning the layout, this sets up the window: a translucent pixel format and, on
     * SDK 11 and later, an extra window flag. Build.VERSION.SDK is a string, so the parse is
     * wrapped and any failure leaves the flag unset.
     */
    @Override
    protected int getContentLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(0x01000000, 0x01000000);
            }
        }catch (Exception e){
        }
        return R.layout.activity_work_app;
    }


    @Override
    protected void initData() {

    }


    /**
     * Main-thread handler. MSG_OPEN_TEST_URL returns before reaching super.handleMessage, while
     * MSG_INIT_UI initialises FileManager and then falls through to the default handling.
     */
    @SuppressLint("HandlerLeak")
    private Handler mTestHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case MSG_OPEN_TEST_URL:
                    return;
                case MSG_INIT_UI:
                    FileManager.init();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    //处理webview返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // The back key is handled here only while the WebView has history; otherwise the
        // activity's default back handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {

            // With history, the key is always consumed: it goes back when the current index is
            // above 0, and otherwise does nothing.
            if (mWebView.copyBackForwardList().getCurrentIndex() > 0 ) {
                mWebView.goBack();
                return true;
            }
            else{
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reacts only when the closed app's id equals appId. The dialog cannot be cancelled, so its
     * single button, which finishes the activity, is the only way out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorkAppCloseEvent event) {
        if(event.getAppId() == appId){
            AlertDialog builder = new AlertDialog(this).builder();
            builder.setMsg("该应用已被关闭").setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   finish();
                }
            }).show();
        }
    }
    /**
     * 接受选择用户回传结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseUserEvent(WorkAppUserEvent workAppUserEvent) {
        // Forwards the chosen users' JSON to the page through the "chooseUsers" JavaScript
        // callback; the script's result is dropped through the null callback.
        String userJson = workAppUserEvent.getUserJson();
        String js = NativeH5Util.buildCallBack("chooseUsers",userJson);
        mWebView.evaluateJavascript(js, NativeH5Util.getNullCallback());
    }
    /**
     * Requests a new authorisation code for appId and link using the user's access token, then
     * reloads the page with it. Both outcomes switch to the UI thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    // 处理code重新加载
    public void onReLoadEvent(WorkAppReloadEvent event){

        workappLogic.authCode(userDomain.getAccessToken(), appId, link, new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String data) {

                WorkAppActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Appends the code with "&" when link already has a query and with "?"
                        // otherwise. For example, link "a?b=1" with code "X" gives "a?b=1&code=X",
                        // and "a" gives "a?code=X". initWebView then uses this non-empty string as
                        // pageUrl.
                        String urlLink = link.contains("?") ? link + "&code="+ data : link + "?code="+ data;

                        initWebView(urlLink);

                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading animation is stopped and hidden, and the offline page
                // replaces the app.
                WorkAppActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //显示离线页面
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.GONE);
                        // An empty pageUrl makes initWebView set url to link and load it. The
                        // offline asset loaded right after replaces that page, and
                        // JavaScriptinterface is registered as "android" with that url.
                        initWebView("");
                        mWebView.addJavascriptInterface(new JavaScriptinterface(WorkAppActivity.this, mWebView, url), "android");
                        mWebView.loadUrl("file:///android_asset/off_line.html");
                    }
                });

            }
        });
    }
    /**
     * Registers for EventBus once, requests missing permissions, hides the animation, copies the
     * Intent extras into fields and loads the page. The extras must be read before initWebView
     * runs, because it reads link and sets url.
     */
    @Override
    protected void initGui() {
        // The guard skips a second register call when this instance is already registered, which
        // EventBus would reject.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // 检查运行时权限
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // Prompts only when a storage or camera permission is missing; the request method then
            // checks a wider list that also includes WRITE_SETTINGS.
            requestCodeQrcodePermissions();
        }
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        appId = intent.getIntExtra("appId", 0);

        link = intent.getStringExtra("link");
        title = intent.getStringExtra("title");
        storeId = intent.getStringExtra("storeId");
        userDomain = UserDomainRepository.getInstance().findByLongId(JtecApplication.getInstance().getLoginUser().getId());

        boolean hasNetwork = NetworkUtils.isConnected();
        if (StringUtils.isEmpty(link) && hasNetwork) {
            initWebView(link);
        } else {
            initWebView(link);
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {Manifest.permission.WRITE_SETTINGS, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取设备权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }

    }

    /**
     * Configures the WebView, picks and loads the page, installs the download, navigation and
     * chrome clients, then creates _nativeH5Service. pageUrl takes precedence over link: a "path:"
     * value names an asset folder, any other non-empty value is loaded as is, and an empty one
     * falls back to link. It runs again on every reload, so all settings here are reapplied each
     * time.
     */
    private void initWebView(String pageUrl) {
        fragmentManager = getSupportFragmentManager();
        // Horizontal, reversed layout for the menu list that is passed to NativeH5Service.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRcv.setLayoutManager(linearLayoutManager);
        // Without a bound WebView there is nothing to show, so the screen closes before any
        // setting is touched.
        if (EmptyUtils.isEmpty(mWebView)) {
            finish();
            return;
        }
        WebSettings mWebSettings = mWebView.getSettings();
        // Before 4.4, images stay off until onPageFinished switches them back on, so text renders
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //系统版本大于或等于4.4的
            mWebSettings.setLoadsImagesAutomatically(true); //自动加载
        } else { //小于4.4的
            mWebSettings.setLoadsImagesAutomatically(false); //不自动加载
        }
        //判断是否有网络
        boolean hasNetwork = NetworkUtils.isConnected();

        // With a network the normal cache rules apply. Offline, cached copies are used even when
        // stale, and the network is tried only when no copy exists.
        if(hasNetwork){
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else{
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//支持手动调整/适应屏幕布局
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAppCacheMaxSize(1024*1024*8);//设置缓冲大小，8M
        mWebSettings.setBuiltInZoomControls(false); //不让浏览器支持缩放控制
        mWebSettings.setSupportZoom(false); //不支持缩放
        mWebSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        // Database support
        mWebSettings.setDomStorageEnabled(true);
        //Geolocation support
        mWebSettings.setGeolocationEnabled(true);
        // Appends a fixed channel suffix to the default user agent, giving "<default
        // UA>;Android/XingYunJT".
        String ua = mWebSettings.getUserAgentString();
        mWebSettings.setUserAgent(ua + ";"+ "Android" + "/" + "XingYunJT"); //统一添加自己的渠道标识

        // Remote debugging of the web contents is enabled only when the FLAG_DEBUGGABLE bit is set
        // in the application info.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        mWebView.overlayVerticalScrollbar();

        // With an empty link nothing real is loaded: url becomes "" when it is null, and an empty
        // address is requested.
        if (EmptyUtils.isNotEmpty(link)) {
            if (pageUrl.startsWith("path")) {
                url = "file:///android_asset/" + pageUrl.replace("path:", "") + "/index.html";
            } else {
                // A non-empty pageUrl, such as the link carrying a reload code, wins; otherwise
                // link is used.
                url = EmptyUtils.isNotEmpty(pageUrl) ? pageUrl : link;
            }
            // Report pages get the current access token in the query. "…/app/bi/report/index"
            // becomes "…/app/bi/report/index?token=" plus the token, or uses "&token=" when a
            // query already exists. The url field itself keeps no token.
            if (url.contains("app/bi/report/index")) {
                String params = (url.contains("?") ? "&token=" : "?token=") + JtecApplication.getInstance().getAccessToken();
                String data = url + params;
                mWebView.loadUrl(data);
            } else {
                mWebView.loadUrl(url);
            }
        } else {
            if (EmptyUtils.isEmpty(url)) {
                url = "";
            }
            mWebView.loadUrl("");
        }


        //webView 下载监听
        mWebView.setDownloadListener(new DownloadListener() {
            // Downloads are handed to whichever app handles ACTION_VIEW for the download URL; an
            // empty URL is ignored.
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                if (EmptyUtils.isNotEmpty(s)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(s)); //s即downloadUrl
                    startActivity(intent);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            // Bridge navigations are dispatched to native code and consumed; any other URL is
            // loaded in this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Accepts the scheme in upper or lower case. The replace rewrites the lowercase
                // form so that the split on APP_SCHEME finds it.
                if (url.contains(APP_SCHEME) || url.contains("ec_bridge_call")) {
                    url = url.replace("ec_bridge_call", "EC_BRIDGE_CALL");

                    Log.d("andurl", "onPageFinished: " + url);
                    String[] args = url.split(APP_SCHEME);
                    if (args.length != 2) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    String actionUrl = args[1];
                    // Separates the "action/sequence" path from the query, e.g.
                    // "orderWordUpload/7" and "options=%7B%7D".
                    String[] actionArgs = actionUrl.split("\\?");
                    if (actionArgs.length < 1) {
                        LogUtils.e("JS-SDK action url  is not found!");
                        return false;
                    }
                    // Both parts are required: "orderWordUpload/7" gives action "orderWordUpload"
                    // and sequence "7", while a path without "/" is rejected.
                    String[] methodArgs = actionArgs[0].split("/");
                    if (methodArgs.length < 2) {
                        LogUtils.e("JS-SDK method and sequence is not found!");
                        return false;
                    }
                    String action = methodArgs[0];
                    if (StringUtils.isEmpty(action)) {
                        LogUtils.e("JS-SDK method is not found!");
                        return false;
                    }
                    String sequence = methodArgs[1];
                    // A new single-entry map of action to sequence is handed to the application
                    // before the sequence is checked, so it is set even when the call is then
                    // rejected.
                    HashMap<String, String> uuId = new HashMap();
                    uuId.put(action, sequence);
                    JtecApplication.getInstance().setUuId(uuId);
                    if (StringUtils.isEmpty(sequence)) {
                        LogUtils.e("JS-SDK sequence is not found!");
                        return false;
                    }
                    // The query is URL-decoded and split into a map of value lists; no query
                    // yields an empty HashMap.
                    String parameterString = actionArgs.length >= 2 ? actionArgs[1] : "";
                    Map<String, List<String>> parameters = !StringUtils.isEmpty(parameterString) ? UriUtils.splitQuery(EncodeUtils.urlDecode(parameterString)) : new HashMap();

                    //获取上传文件的serviceUrl
                    if (StringUtils.equals(action, "orderWordUpload")) {
                        // orderWordUpload carries its upload target as JSON in the first "options"
                        // value. Its url is kept in serviceUrl for the later SERVICE_WROK_ADD
                        // upload.
                        List<String> options = parameters.get("options");
                        if(EmptyUtils.isNotEmpty(options.get(0))){
                            ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0),ServiceUrlDto.class);
                            if(EmptyUtils.isNotEmpty(serviceUrlDto)){
                                serviceUrl = serviceUrlDto.getUrl();
                            }
                        }
                    }
                    // Every well-formed call goes to NativeH5Service with the parsed action,
                    // sequence and parameters. Returning true stops the WebView from navigating to
                    // the bridge URL.
                    _nativeH5Service.call(action, sequence, parameters, fragmentManager, textView);
                    return true;
                } else {
                    // Non-bridge URLs are loaded here explicitly before the default result is
                    // returned.
                    webView.loadUrl(url);
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Uses the same parsing as shouldOverrideUrlLoading, so bridge URLs fetched as
                // page resources also reach native code. Such a request is answered with the
                // placeholder from createNullResponse.
                String url = request.getUrl().toString();
               // For report pages, a separate GET to the same URL is made first, and its
               // Set-Cookie headers are copied into the WebView cookie store. Failures are only
               // logged, and the normal request still proceeds.
               if( url.contains("app/bi/report/index")){

                    try {
                        // 请求url接口
                        URL url1 = new URL(url);
                        HttpURLConnection urlConnection1 = (HttpURLConnection) url1.openConnection();
                        urlConnection1.setRequestMethod("GET");
                        urlConnection1.connect();
                        // Cookies are copied only from an HTTP 200 answer.
                        if (urlConnection1.getResponseCode() == 200) {
                            List<String> cookies = urlConnection1.getHeaderFields().get("Set-Cookie");

                            syncCookie(WorkAppActivity.this, url, cookies);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 这是涉及到数据请求的接口
                if (url.contains(APP_SCHEME) || url.contains("ec_bridge_call")) {
                    url = url.replace("ec_bridge_call", "EC_BRIDGE_CALL");

                    String[] args = url.split(APP_SCHEME);
                    if (args.length != 2) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    String actionUrl = args[1];
                    String[] actionArgs = actionUrl.split("\\?");
                    if (actionArgs.length < 1) {
                        LogUtils.e("JS-SDK action url  is not found!");
                        return createNullResponse();
                    }
                    String[] methodArgs = actionArgs[0].split("/");
                    if (methodArgs.length < 2) {
                        LogUtils.e("JS-SDK method and sequence is not found!");
                        return createNullResponse();
                    }
                    String action = methodArgs[0];
                    if (StringUtils.isEmpty(action)) {
                        LogUtils.e("JS-SDK method is not found!");
                        return createNullResponse();
                    }
                    String sequence = methodArgs[1];
                    HashMap<String, String> uuId = new HashMap();
                    uuId.put(action, sequence);
                    JtecApplication.getInstance().setUuId(uuId);
                    if (StringUtils.isEmpty(sequence)) {
                        LogUtils.e("JS-SDK sequence is not found!");
                        return createNullResponse();
                    }
                    String parameterString = actionArgs.length >= 2 ? actionArgs[1] : "";
                    // Here an empty query gives an immutable empty map, whereas
                    // shouldOverrideUrlLoading uses a new HashMap.
                    Map<String, List<String>> parameters = !StringUtils.isEmpty(parameterString) ? UriUtils.splitQuery(EncodeUtils.urlDecode(parameterString)) : Collections.emptyMap();

                    //获取上传文件的serviceUrl
                    if (StringUtils.equals(action, "orderWordUpload")) {
                        List<String> options = parameters.get("options");
                        if(EmptyUtils.isNotEmpty(options.get(0))){
                            ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0),ServiceUrlDto.class);
                            if(EmptyUtils.isNotEmpty(serviceUrlDto)){
                                serviceUrl = serviceUrlDto.getUrl();
                            }
                        }
                    }
                    _nativeH5Service.call(action, sequence, parameters, fragmentManager, textView);
                    // The page receives a PNG placeholder instead of a real response. If the asset
                    // cannot be read, the null result leaves loading to the WebView.
                    return createNullResponse();
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // When a page finishes, the delayed test message is posted and images are re-enabled
            // for pre-4.4 devices. If the finished URL is itself a bridge URL, it is dispatched as
            // in the other two handlers. No lowercase rewrite happens here, so only the uppercase
            // scheme matches.
            @Override
            public void onPageFinished(final WebView webView, String url) {
                super.onPageFinished(webView, url);
                mTestHandler.sendEmptyMessageDelayed(MSG_OPEN_TEST_URL,5000);
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                String[] args = url.split(APP_SCHEME);
                if (args.length != 2) {
                    return;
                }
                String actionUrl = args[1];
                String[] actionArgs = actionUrl.split("\\?");
                if (actionArgs.length < 1) {
                    LogUtils.e("JS-SDK action url  is not found!");
                    return;
                }
                String[] methodArgs = actionArgs[0].split("/");
                if (methodArgs.length < 2) {
                    LogUtils.e("JS-SDK method and sequence is not found!");
                    return;
                }
                String action = methodArgs[0];
                if (StringUtils.isEmpty(action)) {
                    LogUtils.e("JS-SDK method is not found!");
                    return;
                }
                String sequence = methodArgs[1];
                HashMap<String, String> uuId = new HashMap();
                uuId.put(action, sequence);
                JtecApplication.getInstance().setUuId(uuId);
                if (StringUtils.isEmpty(sequence)) {
                    LogUtils.e("JS-SDK sequence is not found!");
                    return;
                }
                String parameterString = actionArgs.length >= 2 ? actionArgs[1] : "";
                Map<String, List<String>> parameters = !StringUtils.isEmpty(parameterString) ? UriUtils.splitQuery(EncodeUtils.urlDecode(parameterString)) : Collections.emptyMap();

                //获取上传文件的serviceUrl
                if (StringUtils.equals(action, "orderWordUpload")) {
                    List<String> options = parameters.get("options");
                    if(EmptyUtils.isNotEmpty(options.get(0))){
                        ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0),ServiceUrlDto.class);
                        if(EmptyUtils.isNotEmpty(serviceUrlDto)){
                            serviceUrl = serviceUrlDto.getUrl();
                        }
                    }
                }
                // Nothing is returned here; the call is dispatched and the page stays as it is.
                _nativeH5Service.call(action, sequence, parameters, fragmentManager, textView);

            }

            //网络请求出错后,显示离线页面
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the offline asset replaces the page. JavaScriptinterface is
                // registered as "android" and given the url field, not failingUrl.
                super.onReceivedError(view, errorCode, description, failingUrl);
                mWebView.addJavascriptInterface(new JavaScriptinterface(WorkAppActivity.this, mWebView, url), "android");
                mWebView.loadUrl("file:///android_asset/off_line.html");
            }
        });

        // Mirrors the page title into textView and drives progressBar from the load progress.
        mWebView.setWebChromeClient(new WebChromeClient() {
            IX5WebChromeClient.CustomViewCallback callback;
            View myNormalView;
            View myVideoView;

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                textView.setText(s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides. Any lower value shows it with that progress, so it
                // reappears on each new load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }


            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (myVideoView != null) {
                    ViewGroup viewGroup = (ViewGroup) myVideoView.getParent();
                    viewGroup.removeView(myVideoView);
                    viewGroup.addView(myNormalView);
                }

            }

        });

        // Created last, after the clients are installed. Each initWebView call replaces the
        // previous instance with a new one bound to the same WebView and menuRcv.
        _nativeH5Service = new NativeH5Service(mWebView, this,menuRcv);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Results are handled only with RESULT_OK, so a cancelled picker sends no callback to the
     * page. Each branch ends in a JavaScript callback named for the request, or in a failure
     * toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case JsRequestCode.REQUEST_IMAGE_ADD: //接收选择的图片,消息上传
                    // Each picked path that still exists is compressed with Luban at gear 3 and
                    // uploaded on its own, so N images give N uploads and up to N "uploadImage"
                    // callbacks.
                    List<String> originalImagePath = Matisse.obtainPathResult(intent);

                    for (int i = 0; i < originalImagePath.size(); i++) {
                        String imagePath = originalImagePath.get(i);
                        File originalFile = new File(imagePath);
                        if (originalFile.exists()) {
                            Luban.compress(this, originalFile)
                                    .putGear(3)
                                    .launch(new OnCompressListener() {
                                        // onStart dismisses any HUD still showing before creating
                                        // a new one, because hud holds one dialog at a time.
                                        @Override
                                        public void onStart() {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(WorkAppActivity.this)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // Sent as a multipart form part named "file" with the
                                            // PNG media type, whatever format was picked.
                                            RequestBody imageBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
                                            MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                                            attachmentApi.messageUpload(imageBodyPart)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> response) {
                                                            // On this path the HUD is dismissed in onNext rather
                                                            // than in onComplete.
                                                            if (hud != null && hud.isShowing()) {
                                                                hud.dismiss();
                                                            }
                                                            // An unsuccessful response shows a toast and sends
                                                            // no callback to the page.
                                                            if (response.getSuccess()) {
                                                                String js = NativeH5Util.buildCallBack("uploadImage", JSON.toJSONString(response.getData()));
                                                                mWebView.evaluateJavascript(js, NativeH5Util.getNullCallback());
                                                            } else {
                                                                ToastUtils.showShort("文件上传失败！");
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                                if (hud != null && hud.isShowing()) {
                                                                    hud.dismiss();
                                                                }
                                                                ToastUtils.showShort("文件上传失败！");
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            ToastUtils.showShort("文件上传失败！");
                                        }
                                    });
                        }
                    }
                    break;
                // Passes the "select_users" extra from the picker result to the page's
                // "chooseCustomer" callback.
                case JsRequestCode.REQUEST_CUSTOMER_CHOOSE: // 获取选择用户
                    String selectUsers = NativeH5Util.buildCallBack("chooseCustomer", intent.getStringExtra("select_users"));
                    mWebView.evaluateJavascript(selectUsers, NativeH5Util.getNullCallback());
                    break;
                case JsRequestCode.REQUEST_PROJECT_CHOOSE: // 获取选择
                    String selectProject = NativeH5Util.buildCallBack("chooseProject", intent.getStringExtra("select_project"));
                    mWebView.evaluateJavascript(selectProject, NativeH5Util.getNullCallback());
                    break;
                // Same compress-and-upload flow, but posted through fileUpload to serviceUrl, the
                // address saved from the last orderWordUpload bridge call.
                case JsRequestCode.SERVICE_WROK_ADD: //接收选择的文件,上传到serviceUrl
                    List<String> mSelect = Matisse.obtainPathResult(intent);

                    for (int i = 0; i < mSelect.size(); i++) {
                        String imagePath = mSelect.get(i);
                        final File originalFile = new File(imagePath);
                        if (originalFile.exists()) {
                            Luban.compress(this, originalFile)
                                    .putGear(3)
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(WorkAppActivity.this)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            RequestBody fileBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
                                            MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                                            attachmentApi.fileUpload(serviceUrl, fileBodyPart)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> response) {
                                                            // On this path the HUD stays up until onComplete or
                                                            // onError dismisses it.
                                                            if (response.getSuccess()) {
                                                                String js = NativeH5Util.buildCallBack("workUpload", JSON.toJSONString(response.getData()));
                                                                mWebView.evaluateJavascript(js, NativeH5Util.getNullCallback());
                                                            } else {
                                                                ToastUtils.showShort("文件上传失败！");
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                                if (hud != null && hud.isShowing()) {
                                                                    hud.dismiss();
                                                                }
                                                                ToastUtils.showShort("文件上传失败！");
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            if (hud != null && hud.isShowing()) {
                                                                hud.dismiss();
                                                            }
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                                if (hud != null && hud.isShowing()) {
                                                    hud.dismiss();
                                                }
                                                ToastUtils.showShort("文件上传失败！");
                                        }
                                    });
                        }
                    }
                break;
                // Same flow again, through workAppUpload, with results going to the page's
                // "workUpload" callback.
                case JsRequestCode.REQUEST_WROK_ADD: //接收选择的图片
                    List<String> mSelected = Matisse.obtainPathResult(intent);

                    for (int i = 0; i < mSelected.size(); i++) {
                        String imagePath = mSelected.get(i);
                        File originalFile = new File(imagePath);
                        if (originalFile.exists()) {
                            Luban.compress(this, originalFile)
                                    .putGear(3)
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(WorkAppActivity.this)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            RequestBody imageBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
                                            MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                                            attachmentApi.workAppUpload(imageBodyPart)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> response) {
                                                            if (response.getSuccess()) {
                                                                String js = NativeH5Util.buildCallBack("workUpload", JSON.toJSONString(response.getData()));
                                                                mWebView.evaluateJavascript(js, NativeH5Util.getNullCallback());
                                                            } else {
                                                                ToastUtils.showShort("文件上传失败！");
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                                if (hud != null && hud.isShowing()) {
                                                                    hud.dismiss();
                                                                }
                                                                ToastUtils.showShort("文件上传失败！");
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            if (hud != null && hud.isShowing()) {
                                                                hud.dismiss();
                                                            }
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                                if (hud != null && hud.isShowing()) {
                                                    hud.dismiss();
                                                }
                                                ToastUtils.showShort("文件上传失败！");
                                        }
                                    });
                        }
                    }
                    break;
                // The approval picker uses the same "select_project" extra as the project picker
                // but answers through "chooseApproval".
                case JsRequestCode.REQUEST_APPROVAL_CHOOSE: // 获取选择
                    String selectApprovalProject = NativeH5Util.buildCallBack("chooseApproval", intent.getStringExtra("select_project"));
                    mWebView.evaluateJavascript(selectApprovalProject, NativeH5Util.getNullCallback());
                    break;
                // Camera results go to NativeH5Service.cameraCallBack with a null first argument;
                // if the service is empty it is created first. Any exception is only logged.
                case JsRequestCode.REQUEST_CAMERA_WATERMARK: //拍摄回调
                    try {
                        if(EmptyUtils.isEmpty(_nativeH5Service)) {
                            _nativeH5Service = new NativeH5Service(mWebView, this,menuRcv);
                            _nativeH5Service.cameraCallBack(null, requestCode, this, mWebView);
                        }else{
                            _nativeH5Service.cameraCallBack(null, requestCode, this, mWebView);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    /**
     * Enables cookie acceptance and sets each Set-Cookie value for the given url. It then flushes
     * them with CookieSyncManager so the WebView's own request to that url can send them.
     */
    public void syncCookie(Context context, String url, List<String> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies
                ) {
            Log.d("zy", "syncCookie: cookie set");
            cookieManager.setCookie(url, cookie);
        }
        Log.d("zy", "syncCookie: done");
        CookieSyncManager.getInstance().sync();

    }


    /**
     * A new Intent with a data URI loads that URI into the current WebView instead of opening a
     * fresh screen. An Intent without data is ignored, and the Intent returned by getIntent()
     * stays the original one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null && mWebView != null && intent.getData() != null) {
            mWebView.loadUrl(intent.getData().toString());
        }
    }

    //处理webview销毁
    @Override
    protected void onDestroy() {
        // Tears the WebView down in order: session cookies cleared, blank page loaded, history
        // cleared, view removed from its parent, destroyed, and the field set to null so that
        // later null checks such as the one in onNewIntent skip it.
        if (mWebView != null) {
            clearCookies(this);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // EventBus is unregistered only after super.onDestroy, so the event handlers stay
        // registered until this point.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes only session cookies; persistent cookies stay in the store.
     */
    private void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }


    //返回占位图片的Response对象,读取失败时返回null
    public WebResourceResponse createNullResponse() {
        // Used by shouldInterceptRequest to answer bridge requests. A fresh asset stream is opened
        // on every call, so each response owns its own stream.
        WebResourceResponse webResourceResponse = null;
        try {
            InputStream inputStream =  getAssets().open("ts_pic.png");
           webResourceResponse = new WebResourceResponse("image/png", "UTF-8",inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return webResourceResponse;
    }
}

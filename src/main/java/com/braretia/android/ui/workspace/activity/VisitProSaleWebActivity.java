package com.braretia.android.ui.workspace.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.model.visit.VisitProjectStatus;
import com.braretia.android.db.repository.UserDomainRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.response.WorkAppReloadEvent;
import com.braretia.android.packet.response.body.WorkAppCloseEvent;
import com.braretia.android.packet.response.body.WorkAppUserEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.UriUtils;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ui.workspace.barige.JsRequestCode;
import com.braretia.android.ui.workspace.barige.VisitH5Service;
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
import com.tencent.smtt.sdk.WebBackForwardList;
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
 * Implements EasyPermissions.PermissionCallbacks so permission results can be reported here; the
 * granted and denied callbacks below take no action.
 */
public class VisitProSaleWebActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Holds the page the WebView was told to load; after initWebView it is the bundled visit index
     * asset, and the offline fallbacks pass it to JavaScriptinterface.
     */
    private String url;
    /**
     * Stored record of the logged-in user, loaded in initGui; its access token authorises the
     * auth-code request in onReLoadEvent.
     */
    private UserDomain userDomain;
    /**
     * Compared with WorkAppCloseEvent.getAppId so only a close notice for this app shows the
     * dialog.
     */
    private int appId;
    /**
     * Starts as the intent's "link" extra, but initWebView reassigns it on every call, so
     * onReLoadEvent appends its code to the value set there.
     */
    private String link;
    /**
     * Single progress HUD shared by all upload flows; each compression start dismisses any HUD
     * still showing before creating a new one, so at most one is displayed at a time.
     */
    private KProgressHUD hud;
    /**
     * Visit identifiers from the launching intent, 0 when absent; together with the staff id they
     * select the row in updateStatus, and storeId and recordId are handed to VisitH5Service.
     */
    private long storeId;
    private long recordId;
    private long projectId;
    /**
     * Upload target taken from the options JSON of an orderWordUpload bridge call; the
     * SERVICE_WROK_ADD result branch posts compressed images to it, so it is null until such a
     * call has been parsed.
     */
    private String serviceUrl;
    /**
     * Message codes for mTestHandler: 0 is posted 5 seconds after every page finish and consumed
     * without action, 1 runs FileManager.init.
     */
    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;
    private final int mUrlStartNum = 0;
    private int mCurrentUrl = 0;
    private static final String APP_SCHEME = "EC_BRIDGE_CALL://";
    /**
     * Dispatcher for parsed bridge calls; replaced with a new instance at the end of every
     * initWebView call.
     */
    private VisitH5Service visitH5Service;
    private FragmentManager fragmentManager;

    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    @Inject
    FileAttachmentApi attachmentApi;

    @BindView(R.id.loading_tv)
    TextView loadingTv;

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.html_title_tv)
    TextView textView;

    @BindView(R.id.show_menu_rcv)
    RecyclerView menuRcv;

    @Inject
    WorkappLogic workappLogic;

    /**
     * Steps back through WebView history when there is any; only when none is left does it mark
     * the visit finished and close the screen.
     */
    @OnClick(R.id.titleImageBtn)
    public void back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            updateStatus();
            finish();
        }
    }

    /**
     * Marks the visit finished and closes the screen regardless of WebView history.
     */
    @OnClick(R.id.titleImageViewOut)
    public void out() {
        updateStatus();
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger fills the @Inject fields attachmentApi and workappLogic here; the upload and
        // reload flows depend on them being set.
        appComponent.injectVisitProSaleWebActivity(this);
    }

    /**
     * Sets a translucent pixel format and asks for hardware acceleration before the layout id is
     * handed back. Build.VERSION.SDK is a string, so it is parsed; a parse failure is swallowed
     * and acceleration is simply not requested.
     */
    @Override
    protected int getContentLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        return R.layout.activity_work_app;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history is always consumed: it goes back when the history index is
        // above 0 and returns true either way, keeping the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                mWebView.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
            return true;
        }
        // Reached for every other key and for back without history; the visit is marked finished
        // before default handling, which closes the activity on back.
        updateStatus();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finds the status row keyed by project, logged-in staff, record and store, sets value 1 and
     * stamps update and end time with the current time in whole seconds, e.g. 5,432 ms becomes 5.
     * When no row matches, nothing is written.
     */
    private void updateStatus() {
        VisitProjectStatus visitProjectStatus = VisitProjectStatusRespository.getIntance().findByProjectId(projectId, JtecApplication.getInstance().getStaffId(), recordId, storeId);
        long end = TimeUtils.getNowMills() / 1000;
        if (EmptyUtils.isNotEmpty(visitProjectStatus)) {
            visitProjectStatus.setValue(1);
            visitProjectStatus.setUpdateTime(end);
            visitProjectStatus.setEndTime(end);
            VisitProjectStatusRespository.getIntance().insertOr(visitProjectStatus);
        }
    }

    /**
     * Delivered on the main thread because it builds a dialog. The dialog cannot be cancelled, so
     * the user must press its button, which finishes the activity without calling updateStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorkAppCloseEvent event) {
        if (event.getAppId() == appId) {
            new AlertDialog(this).builder()
                    .setMsg("该应用已被关闭")
                    .setCancelable(false)
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseUserEvent(WorkAppUserEvent event) {
        // Wraps the chosen users' JSON in a chooseUsers callback script and runs it in the page;
        // this touches the WebView, which is why the subscriber runs on the main thread.
        String callback = NativeH5Util.buildCallBack("chooseUsers", event.getUserJson());
        mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoadEvent(WorkAppReloadEvent event) {
        // Fetches an auth code for this app and link with the user's access token, then rebuilds
        // the WebView; the observer callbacks hop to the UI thread because the WebView must be
        // touched there.
        workappLogic.authCode(userDomain.getAccessToken(), appId, link, new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appends the code with "&" when the link already has a query, otherwise
                        // with "?": "p?a=1" plus code "x9" gives "p?a=1&code=x9", and "p" gives
                        // "p?code=x9".
                        String newUrl = link.contains("?") ? link + "&code=" + s : link + "?code=" + s;
                        initWebView(newUrl);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // On failure the animation is stopped, the WebView is rebuilt, an "android" JS
                // interface is added and the offline asset page is loaded; this later loadUrl
                // replaces the index page initWebView had just started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.GONE);
                        initWebView("");
                        mWebView.addJavascriptInterface(new JavaScriptinterface(VisitProSaleWebActivity.this, mWebView, url), "android");
                        mWebView.loadUrl("file:///android_asset/off_line.html");
                    }
                });
            }
        });
    }

    @Override
    protected void initGui() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Asks for storage and camera access only when at least one of these three is missing.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            requestCodeQrcodePermissions();
        }
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Extras are read before initWebView runs, because VisitH5Service is constructed there
        // from storeId and recordId.
        url = intent.getStringExtra("url");
        appId = intent.getIntExtra("appId", 0);
        link = intent.getStringExtra("link");
        storeId = intent.getLongExtra("storeId", 0L);
        recordId = intent.getLongExtra("recordId", 0L);
        projectId = intent.getLongExtra("projectId", 0L);
        // Loads the stored record for the logged-in user's id; onReLoadEvent later reads its
        // access token.
        userDomain = UserDomainRepository.getInstance().findByLongId(JtecApplication.getInstance().getLoginUser().getId());
        boolean available = NetworkUtils.isConnected();
        if (StringUtils.isEmpty(link) && available) {
            initWebView(link);
        } else {
            initWebView(link);
        }
    }

    /**
     * Requests storage, camera and WRITE_SETTINGS permissions when any is missing; the annotation
     * ties this method to request code 1 so EasyPermissions can run it again once that request is
     * fully granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取设备权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    /**
     * Configures the WebView settings, loads the bundled visit page, installs download, page and
     * chrome clients, and finally builds VisitH5Service. Called from initGui and onReLoadEvent;
     * each call reconfigures the same WebView and replaces its clients and the service.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // Reassigned on every call, so any link from the intent or a previous reload is replaced
        // by this value.
        link = "http://203.0.113.1:8080/#/Main?VNK=33d33076";
        fragmentManager = getSupportFragmentManager();
        // Horizontal menu with reverseLayout true, so items are laid out starting from the right
        // edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRcv.setLayoutManager(layoutManager);
        // If the WebView was not bound, the activity closes before any settings are touched.
        if (EmptyUtils.isEmpty(mWebView)) {
            finish();
            return;
        }
        WebSettings webSetting = mWebView.getSettings();
        // On KitKat and later images load at once; on older devices they are held back until
        // onPageFinished switches loading on, so text renders first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        // Online, pages use normal cache validation; offline, cached copies are served even when
        // stale and the network is tried only when nothing is cached.
        if (NetworkUtils.isConnected()) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowUniversalAccessFromFileURLs(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        // 1024 × 1024 × 8 = 8,388,608 bytes allowed for the application cache.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);
        webSetting.setSupportZoom(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Appends a marker to the default user agent so the page can tell it is running inside
        // this app.
        String ua = webSetting.getUserAgentString();
        String s = ";Android/XingYunJT";
        webSetting.setUserAgent(ua + s);
        WebView.setWebContentsDebuggingEnabled(true);
        mWebView.overlayVerticalScrollbar();
        // The page loaded here is always the bundled visit index asset; the field keeps it for the
        // JavaScriptinterface added by the error fallbacks.
        this.url = "file:///android_asset/visit/index.html";
        mWebView.loadUrl(this.url);
        // Downloads are not handled in the app: a non-empty download URL is handed to another app
        // through ACTION_VIEW.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                if (EmptyUtils.isNotEmpty(s)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(s);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        // Three hooks parse bridge URLs the same way: shouldOverrideUrlLoading for page
        // navigations, shouldInterceptRequest for any resource request, and onPageFinished for a
        // finished page whose own URL carries the prefix.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Accepts the upper-case prefix or the exact lower-case "ec_bridge_call"; the
                // lower-case form is rewritten so the split on APP_SCHEME matches in both cases.
                if (url.contains(APP_SCHEME) || url.contains("ec_bridge_call")) {
                    String u = url.replace("ec_bridge_call", "EC_BRIDGE_CALL");
                    Log.d("andurl", "onPageFinished: " + u);
                    String[] paths = u.split(APP_SCHEME);
                    // Exactly two pieces are required, the text before the prefix and the action;
                    // a URL containing the prefix twice yields three and returns false, letting
                    // the WebView load it.
                    if (2 == paths.length) {
                        String action = paths[1];

                        // Action has the form method/sequence?query. "chooseUsers/7?options=x"
                        // splits into "chooseUsers/7" and "options=x"; an action of only "?"
                        // splits into zero pieces.
                        String[] split = action.split("\\?");
                        if (split.length < 1) {
                            LogUtils.e("JS-SDK action url  is not found!");
                            return false;
                        }

                        // String.split drops trailing empty strings, so "chooseUsers/" gives one
                        // piece and fails the length check, while "/7" gives an empty method.
                        String[] split1 = split[0].split("/");
                        if (split1.length < 2) {
                            LogUtils.e("JS-SDK method and sequence is not found!");
                            return false;
                        }

                        String method = split1[0];
                        if (StringUtils.isEmpty(method)) {
                            LogUtils.e("JS-SDK method is not found!");
                            return false;
                        }

                        String sequence = split1[1];
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(method, sequence);
                        // The method-to-sequence pair is stored on the application before the
                        // sequence check, so "m//x", whose second piece is empty, still replaces
                        // the stored pair before being rejected.
                        JtecApplication.getInstance().setUuId(hashMap);
                        if (StringUtils.isEmpty(sequence)) {
                            LogUtils.e("JS-SDK sequence is not found!");
                            return false;
                        }
                        // The query after the first "?" is URL-decoded and split into
                        // name-to-values lists; without a query this hook passes a new HashMap,
                        // the other two an immutable empty map.
                        String sub = split.length >= 2 ? split[1] : "";

                        @SuppressLint({"NewApi", "LocalSuppress"})
                        Map<String, List<String>> params = !StringUtils.isEmpty(sub) ? UriUtils.splitQuery(EncodeUtils.urlDecode(sub)) : new HashMap<>();
                        // Only the first "options" value is read; its JSON url becomes serviceUrl
                        // for the later SERVICE_WROK_ADD upload.
                        if (StringUtils.equals(method, "orderWordUpload")) {
                            List<String> options = params.get("options");
                            if (EmptyUtils.isNotEmpty(options.get(0))) {
                                ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0), ServiceUrlDto.class);
                                if (EmptyUtils.isNotEmpty(serviceUrlDto)) {
                                    serviceUrl = serviceUrlDto.getUrl();
                                }
                            }
                        }
                        visitH5Service.call(method, sequence, params, fragmentManager, textView);
                        // Returning true after dispatch keeps the WebView from navigating to the
                        // bridge URL.
                        return true;
                    }
                }
                return false;
            }

            // Parses exactly like shouldOverrideUrlLoading but always answers a bridge request,
            // malformed or dispatched, with createNullResponse so it never reaches the network.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.contains(APP_SCHEME) || url.contains("ec_bridge_call")) {

                    String u = url.replace("ec_bridge_call", "EC_BRIDGE_CALL");
                    String[] paths = u.split(APP_SCHEME);
                    if (2 == paths.length) {
                        String action = paths[1];

                        String[] split = action.split("\\?");
                        if (split.length < 1) {
                            LogUtils.e("JS-SDK action url  is not found!");
                            return createNullResponse();
                        }

                        String[] split1 = split[0].split("/");
                        if (split1.length < 2) {
                            LogUtils.e("JS-SDK method and sequence is not found!");
                            return createNullResponse();
                        }

                        String method = split1[0];
                        if (StringUtils.isEmpty(method)) {
                            LogUtils.e("JS-SDK method is not found!");
                            return createNullResponse();
                        }

                        String sequence = split1[1];

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(method, sequence);
                        JtecApplication.getInstance().setUuId(hashMap);
                        if (StringUtils.isEmpty(sequence)) {
                            LogUtils.e("JS-SDK sequence is not found!");
                            return createNullResponse();
                        }

                        String sub = split.length >= 2 ? split[1] : "";

                        @SuppressLint({"NewApi", "LocalSuppress"})
                        Map<String, List<String>> params = !StringUtils.isEmpty(sub) ? UriUtils.splitQuery(EncodeUtils.urlDecode(sub)) : Collections.emptyMap();
                        if (StringUtils.equals(method, "orderWordUpload")) {
                            List<String> options = params.get("options");
                            if (EmptyUtils.isNotEmpty(options.get(0))) {
                                ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0), ServiceUrlDto.class);
                                if (EmptyUtils.isNotEmpty(serviceUrlDto)) {
                                    serviceUrl = serviceUrlDto.getUrl();
                                }
                            }
                        }
                        visitH5Service.call(method, sequence, params, fragmentManager, textView);
                        return createNullResponse();
                    }
                }
                // Requests without the bridge prefix fall through to normal loading.
                return super.shouldInterceptRequest(view, request);
            }

            /**
             * WebViewClient就是要控制处理页面的各种状态响应的构件！
             * 在页面开始加载调用此方法。参数 url是开始加载的url.
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 在页面加载结束的时候回调此方法。参数 url是加载结束的url
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every page finish schedules message 0 after 5000 ms; the handler consumes it
                // without doing anything.
                mTestHandler.sendEmptyMessageDelayed(MSG_OPEN_TEST_URL, 5000);
                // Enables image loading held back on pre-KitKat devices in initWebView.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // Same parsing as the other hooks, but without the lower-case rewrite, so only a
                // page URL with the upper-case prefix is dispatched here.
                String[] paths = url.split(APP_SCHEME);
                if (2 == paths.length) {
                    String action = paths[1];

                    String[] split = action.split("\\?");
                    if (split.length < 1) {
                        LogUtils.e("JS-SDK action url  is not found!");
                        return;
                    }

                    String[] split1 = split[0].split("/");
                    if (split1.length < 2) {
                        LogUtils.e("JS-SDK method and sequence is not found!");
                        return;
                    }

                    String method = split1[0];
                    if (StringUtils.isEmpty(method)) {
                        LogUtils.e("JS-SDK method is not found!");
                        return;
                    }

                    String sequence = split1[1];

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(method, sequence);
                    JtecApplication.getInstance().setUuId(hashMap);
                    if (StringUtils.isEmpty(sequence)) {
                        LogUtils.e("JS-SDK sequence is not found!");
                        return;
                    }

                    String sub = split.length >= 2 ? split[1] : "";

                    @SuppressLint({"NewApi", "LocalSuppress"})
                    Map<String, List<String>> params = !StringUtils.isEmpty(sub) ? UriUtils.splitQuery(EncodeUtils.urlDecode(sub)) : Collections.emptyMap();
                    if (StringUtils.equals(method, "orderWordUpload")) {
                        List<String> options = params.get("options");
                        if (EmptyUtils.isNotEmpty(options.get(0))) {
                            ServiceUrlDto serviceUrlDto = JSON.parseObject(options.get(0), ServiceUrlDto.class);
                            if (EmptyUtils.isNotEmpty(serviceUrlDto)) {
                                serviceUrl = serviceUrlDto.getUrl();
                            }
                        }
                    }
                    visitH5Service.call(method, sequence, params, fragmentManager, textView);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // On a load error the page gets a JavaScriptinterface exposed to scripts as
                // "android", then the bundled offline page replaces the failed one.
                mWebView.addJavascriptInterface(new JavaScriptinterface(VisitProSaleWebActivity.this, mWebView, VisitProSaleWebActivity.this.url), "android");
                mWebView.loadUrl("file:///android_asset/off_line.html");
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            // Saved views and callback used when a full-screen custom view is hidden.
            IX5WebChromeClient.CustomViewCallback callback;
            View myVideoView;
            View myNormalView;

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Shows the page's title in the header TextView.
                textView.setText(s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress runs 0 to 100; at 100 the bar is hidden, otherwise it is shown at the
                // value, e.g. 45 shows the bar at 45.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onHideCustomView() {
                // Signals the saved callback and clears it, so repeated hide calls signal it once.
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (myVideoView != null) {
                    ViewGroup parent = (ViewGroup) myVideoView.getParent();
                    parent.removeView(myVideoView);
                    parent.addView(myNormalView);
                }
            }
        });

        // Built after the clients are installed and captures the current storeId and recordId, so
        // those fields must be set before initWebView runs.
        visitH5Service = new VisitH5Service(mWebView, this, menuRcv, storeId, recordId);
    }

    /**
     * Serves the bundled ts_pic.png as image/png so an intercepted bridge request is answered
     * locally; returns null when the asset cannot be opened. The stream stays open for the WebView
     * to read.
     */
    public WebResourceResponse createNullResponse() {
        InputStream in = null;
        WebResourceResponse response = null;
        try {
            in = getAssets().open("ts_pic.png");
            response = new WebResourceResponse("image/png", "UTF-8", in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    @SuppressLint("HandlerLeak")
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_OPEN_TEST_URL:
                    // Returns before super.handleMessage, so message 0 has no effect.
                    return;
                case MSG_INIT_UI:
                    FileManager.init();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Each picked image that exists is compressed with Luban at the third gear, sent
                // as a PNG multipart part named "file" to serviceUrl, and the uploaded attachment
                // DTO is returned to the page as a workUpload callback.
                case JsRequestCode.SERVICE_WROK_ADD: {
                    List<String> result = Matisse.obtainPathResult(data);
                    for (int i = 0; i < result.size(); i++) {
                        String path = result.get(i);
                        File file = new File(path);
                        // Missing files are skipped; every existing file is compressed and
                        // uploaded on its own, so three files produce three uploads and three
                        // callbacks.
                        if (file.exists()) {
                            // Captured so the anonymous listeners can reach this activity's
                            // WebView and use it as the HUD context.
                            VisitProSaleWebActivity activity = this;
                            Luban.compress(this, file)
                                    .putGear(Luban.THIRD_GEAR)   //设定压缩档次，默认三挡
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            // Indeterminate 110 by 110 spinner shown while this
                                            // file compresses and uploads.
                                            hud = KProgressHUD.create(activity)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File compressFile) {
                                            RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, compressFile);
                                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressFile.getName(), requestBody);
                                            attachmentApi.fileUpload(serviceUrl, part)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> fileAttachmentDto) {
                                                            // On success the DTO's data is serialised to JSON
                                                            // for the page; on a failed response a toast is
                                                            // shown, and the HUD is dismissed in onComplete.
                                                            if (fileAttachmentDto.getSuccess()) {
                                                                String callback = NativeH5Util.buildCallBack("workUpload", JSON.toJSONString(fileAttachmentDto.getData()));
                                                                activity.mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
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
                }
                case JsRequestCode.REQUEST_CUSTOMER_CHOOSE: {
                    // The chooser's "select_users" extra is passed to the page unchanged as the
                    // chooseCustomer callback payload.
                    String s = data.getStringExtra("select_users");
                    String callback = NativeH5Util.buildCallBack("chooseCustomer", s);
                    mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
                    break;
                }
                case JsRequestCode.REQUEST_PROJECT_CHOOSE: {
                    // The "select_project" extra is passed to the page unchanged as the
                    // chooseProject callback payload.
                    String s = data.getStringExtra("select_project");
                    String callback = NativeH5Util.buildCallBack("chooseProject", s);
                    mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
                    break;
                }
                // Same compress-and-upload flow as SERVICE_WROK_ADD, but through workAppUpload
                // with no target URL, answered with the same workUpload callback.
                case JsRequestCode.REQUEST_WROK_ADD: {
                    List<String> result = Matisse.obtainPathResult(data);
                    for (int i = 0; i < result.size(); i++) {
                        String path = result.get(i);
                        File file = new File(path);
                        if (file.exists()) {
                            VisitProSaleWebActivity activity = this;
                            Luban.compress(this, file)
                                    .putGear(Luban.THIRD_GEAR)   //设定压缩档次，默认三挡
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(activity)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File compressFile) {
                                            RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, compressFile);
                                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressFile.getName(), requestBody);
                                            attachmentApi.workAppUpload(part)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> fileAttachmentDto) {
                                                            if (fileAttachmentDto.getSuccess()) {
                                                                String callback = NativeH5Util.buildCallBack("workUpload", JSON.toJSONString(fileAttachmentDto.getData()));
                                                                activity.mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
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
                }
                // Same compress-and-upload flow through messageUpload, answered as an uploadImage
                // callback.
                case JsRequestCode.REQUEST_IMAGE_ADD: {
                    List<String> result = Matisse.obtainPathResult(data);
                    for (int i = 0; i < result.size(); i++) {
                        String path = result.get(i);
                        File file = new File(path);
                        if (file.exists()) {
                            VisitProSaleWebActivity activity = this;
                            Luban.compress(this, file)
                                    .putGear(Luban.THIRD_GEAR)   //设定压缩档次，默认三挡
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            if (hud != null && hud.isShowing()) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(activity)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                        }

                                        @Override
                                        public void onSuccess(File compressFile) {
                                            RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, compressFile);
                                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressFile.getName(), requestBody);
                                            attachmentApi.messageUpload(part)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                                        @Override
                                                        public void onNext(ApiResponse<FileAttachmentDto> fileAttachmentDto) {
                                                            // Here the HUD is dismissed as soon as the response
                                                            // arrives, since onComplete below does nothing.
                                                            if (hud != null && hud.isShowing()) {
                                                                hud.dismiss();
                                                            }
                                                            if (fileAttachmentDto.getSuccess()) {
                                                                String callback = NativeH5Util.buildCallBack("uploadImage", JSON.toJSONString(fileAttachmentDto.getData()));
                                                                activity.mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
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
                }
                case JsRequestCode.REQUEST_APPROVAL_CHOOSE: {
                    // Reads the same "select_project" extra as the project chooser but answers the
                    // page as chooseApproval.
                    String s = data.getStringExtra("select_project");
                    String callback = NativeH5Util.buildCallBack("chooseApproval", s);
                    mWebView.evaluateJavascript(callback, NativeH5Util.getNullCallback());
                    break;
                }
                default:
                    // Any other request code is passed to VisitH5Service.cameraCallBack with null
                    // as its first argument.
                    visitH5Service.cameraCallBack(null, requestCode, this, mWebView, data);
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Ignores calls with no intent, no data, or after onDestroy has nulled the WebView.
        if (intent == null || mWebView == null || intent.getData() == null) {
            return;
        }
        String scheme = intent.getData().getScheme();
        // Only http and https data is loaded into the existing WebView; other schemes are dropped.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        mWebView.loadUrl(intent.getData().toString());
    }

    @Override
    protected void onDestroy() {
        // Teardown order: cookies cleared, a blank page loaded, history cleared, the view detached
        // from its parent before destroy, then the field nulled so onNewIntent skips it.
        if (mWebView != null) {
            clearCookies(this);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        // Unregisters after super.onDestroy, so events are no longer delivered to the closed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    private void clearCookies(Context context) {
        // Creates the sync manager before getInstance is used, removes session cookies only
        // (persistent ones stay), keeps cookie acceptance on, and syncs the change.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
    }
}

/*
 * Application object that starts the third-party SDKs, builds the Dagger graph and then holds
 * session state for the rest of the app. onCreate publishes the singleton and the static
 * main-thread handles, registers itself on the EventBus, initialises analytics, maps, WebView,
 * push, logging and the socket service, and injects loginLogic and checkApi through setupCompoent.
 * Login credentials, access token, role codes and city live in the spUtils preference store, while
 * form data goes to spUtilsSec. Both stores are assigned only near the end of onCreate, so their
 * accessors rely on onCreate having run. When the socket reports a connection through
 * onConnection, a stored session may be restored via LoginLogic.
 */
package com.braretia.android.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.stetho.Stetho;
import com.hss01248.dialog.MyActyManager;
import com.hss01248.dialog.StyledDialog;
import com.braretia.android.api.ApiModule;
import com.braretia.android.api.CheckApi;
import com.braretia.android.db.model.User;
import com.braretia.android.logic.LogicModule;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.packet.response.AmpInfo;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.ui.check.map.service.LocationAllService;
import com.braretia.android.ui.manager.APPVersionManager;
import com.braretia.android.util.FileManager;
import com.braretia.android.util.UtilModule;
import com.braretia.android.ws.EcService;
import com.braretia.android.ws.event.ConnectionEvent;
import com.braretia.android.ws.manager.EcSocketManager;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JtecApplication extends MultiDexApplication {

    /**
     * Filled by the injectJtecApplication call in setupCompoent and null until then; onConnection
     * uses it to log in again.
     */
    @Inject
    public LoginLogic loginLogic;

    @Inject
    CheckApi checkApi;

    private AppComponent appComponent;
    public static String TAG = "jtec-app";
    /**
     * Assigned partway through onCreate, so getInstance returns null before that point.
     */
    private static JtecApplication instance;
    private User loginUser;
    /**
     * True between login(User) and logout(); getLoginUserId and onConnection branch on it.
     */
    private boolean login;
    private AmpInfo ampInfo;
    /**
     * Set to true by login(User); logout() does not reset it.
     */
    private boolean checked;
    private boolean isCompleted;
    private BdInfo bdInfo;

    /**
     * Main-thread handles captured at the start of onCreate, which runs on the main thread;
     * mHandler is built there with no Looper argument, so it binds to that thread's looper.
     */
    private static Thread mMainThread;
    private static long mMainThreadId;
    private static Looper mMainLooper;
    private static Handler mHandler;


    private Map<String, String> uuId;

    /**
     * Overwritten with the same value as mobile whenever setMobile runs; setConnected can change
     * it on its own.
     */
    private boolean connected;
    public LocationAllService locationService;
    public Vibrator mVibrator;
    private int screenWidth;
    private int screenHeight;

    private long startTimeLong;
    private String storeName;
    private String startTime;

    public boolean changUser = false;
    public int count = 0;

    /**
     * Holds the application context assigned in onCreate, not an Activity; the lint suppression
     * covers keeping a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getContext() {
        return context;
    }
    public void setContext(Context context) {
        JtecApplication.context = context;
    }

    private long currentConId;

    /**
     * In-memory fallback that getRoleCode returns when nothing usable is stored for the current
     * user.
     */
    private List<String> roleCode;

    private long staffId;

    private String phoneMode;

    private boolean mobile;

    /**
     * Named preference stores shared process-wide: spUtils keeps session data and spUtilsSec keeps
     * form data.
     */
    private static SPUtils spUtils;

    private static SPUtils spUtilsSec;


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public BdInfo getBdInfo() {
        return bdInfo;
    }

    public void setBdInfo(BdInfo bdInfo) {
        this.bdInfo = bdInfo;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public static Thread getmMainThread() {
        return mMainThread;
    }

    public static void setmMainThread(Thread mMainThread) {
        JtecApplication.mMainThread = mMainThread;
    }

    public AmpInfo getAmpInfo() {
        return ampInfo;
    }

    public void setAmpInfo(AmpInfo ampInfo) {
        this.ampInfo = ampInfo;
    }

    public static long getmMainThreadId() {
        return mMainThreadId;
    }

    public static void setmMainThreadId(long mMainThreadId) {
        JtecApplication.mMainThreadId = mMainThreadId;
    }

    public static Looper getmMainLooper() {
        return mMainLooper;
    }

    public static void setmMainLooper(Looper mMainLooper) {
        JtecApplication.mMainLooper = mMainLooper;
    }

    public static Handler getmHandler() {
        return mHandler;
    }

    public static void setmHandler(Handler mHandler) {
        JtecApplication.mHandler = mHandler;
    }

    public Map<String, String> getUuId() {
        return uuId;
    }

    public void setUuId(Map<String, String> uuId) {
        this.uuId = uuId;
    }

    public long getCurrentConId() {
        return currentConId;
    }

    public void setCurrentConId(long currentConId) {
        this.currentConId = currentConId;
    }

    /**
     * Reads the stored role list under the logged-in user's id as a decimal string; user 42 uses
     * key "42", and a logged-out state uses key "0". It falls back to the in-memory roleCode when
     * the stored string is empty or parses to an empty list.
     */
    public List<String> getRoleCode() {
        // Opens the store lazily, because this getter may run before onCreate has assigned
        // spUtils.
        if(EmptyUtils.isEmpty(spUtils)){
             spUtils = SPUtils.getInstance("jtstar_cloud_app");
        }
        String s1 = spUtils.getString(String.valueOf(getLoginUserId()));
        if(StringUtils.isEmpty(s1)){
            return roleCode;
        }
        List<String> strings = JSON.parseArray(s1, String.class);
        if(EmptyUtils.isNotEmpty(strings)){
            return strings;
        }else{
            return roleCode;
        }
    }

    /**
     * Writes the list as a JSON array under the current user-id key and then caches it in memory.
     * The key is read at call time, so calling this before login(User) stores it under "0".
     */
    public void setRoleCode(List<String> roleCode) {
        String s = JSON.toJSONString(roleCode);
        String s1 = String.valueOf(getLoginUserId());
        spUtils.remove(s1);
        spUtils.put(s1,s);
        this.roleCode = roleCode;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public String getPhoneMode() {
        return phoneMode;
    }

    public void setPhoneMode(String phoneMode) {
        this.phoneMode = phoneMode;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static Application getApplicationContext(Context context) {
        return (Application) context.getApplicationContext();
    }

    public static JtecApplication getInstance() {
        return instance;
    }

    public User getLoginUser() {
        return loginUser;
    }

    /**
     * The order matters: the singleton and static context must exist before the WebView user-agent
     * lookup, and injection must finish before loginLogic is used.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Analytics starts first, before the static handles and the singleton are set.
        initYouMen();
        mMainThread = Thread.currentThread();
        mMainThreadId = android.os.Process.myTid();
        mMainLooper = getMainLooper();
        mHandler = new Handler();

        Stetho.initializeWithDefaults(this);
        instance = this;
        // The isRegistered guard avoids a second registration; once registered, onConnection
        // receives posted ConnectionEvents.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getApplicationContext();

        //百度定位
        locationService = new LocationAllService(getApplicationContext());
        // The location service and the vibrator are exposed as public fields for other screens to
        // use.
        mVibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(getApplicationContext());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // String plus char yields a String, so brand "Acme" and model "X1" give "Acme X1".
        setPhoneMode(Build.BRAND + ' ' + Build.MODEL);

        StyledDialog.init(this);

        JodaTimeAndroid.init(this);

        // Both callbacks do nothing, so X5 initialisation runs without any follow-up here.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

        // Injects loginLogic and checkApi; any code that uses them must run after this point.
        setupCompoent();
        SDKInitializer.initialize(getApplicationContext());
        Utils.init(this);
        CrashUtils.init();

        // Switches off both console and file logging.
        LogUtils.getConfig()
                .setLogSwitch(false)
                .setGlobalTag("JingtongXY")
                .setLog2FileSwitch(false)
                .setBorderSwitch(true)
                .setFileFilter(LogUtils.V);

        //WebView userAgent
        final Context context = JtecApplication.getInstance().getApplicationContext();
        // Builds a throwaway WebView only to read its default user-agent string, which is handed
        // to the socket manager. This needs the main thread, which onCreate runs on.
        String userAgentString = new WebView(context).getSettings().getUserAgentString();
        EcSocketManager.instance().setUserAgent(userAgentString);

        //开启
        EcService.instance().starService();

        //极光推送
        JPushInterface.init(this);

        //设置缓存目录
        FileManager.init();

        APPVersionManager.init(this);
        // The stores are opened only here, so getAccessToken, getPhone, getPassword and the other
        // setters need onCreate to have reached this line.
        spUtils = SPUtils.getInstance("jtstar_cloud_app");
        spUtilsSec = SPUtils.getInstance("form_data");

        // Only the resumed callback acts: it hands each resumed Activity to MyActyManager as the
        // current activity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActyManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Initialises the Umeng SDK and selects its normal analytics scenario.
     */
    private void initYouMen() {
        UMConfigure.init(this, 1, null);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private void setupCompoent() {
        appComponent = DaggerAppComponent.builder()
                .jtecModule(new JtecModule(this))
                .apiModule(new ApiModule())
                .logicModule(new LogicModule())
                .utilModule(new UtilModule())
                .build();

        appComponent.injectJtecApplication(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public boolean isMobile() {
        return mobile;
    }

    /**
     * Sets connected as well, so a later setConnected call is needed to make the two differ.
     */
    public void setMobile(boolean mobile) {
        this.mobile = mobile;
        this.connected = mobile;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public SPUtils getSpUtils() {
        return spUtils;
    }

    public static SPUtils getSpUtilsSec() {
        return spUtilsSec;
    }

    public static void setSpUtilsSec(SPUtils spUtilsSec) {
        JtecApplication.spUtilsSec = spUtilsSec;
    }

    /**
     * Reads the token written by setLoginUser or setAppworkAccessToken; removeAccessToken clears
     * it.
     */
    public String getAccessToken() {
        return spUtils.getString("access_token");
    }

    public String getPhone() {
        return spUtils.getString("login_phone");
    }
    /**
     * Reverses the Base64 encoding done in setLoginUser using the platform charset, so "secret"
     * stored as "c2VjcmV0" reads back as "secret". A missing or empty entry returns "".
     */
    public String getPassword() {
        String login_password = spUtils.getString("login_password");
        if(StringUtils.isEmpty(login_password)){
            return "";
        }else{
            byte[] bytes = EncodeUtils.base64Decode(login_password);
            return new String(bytes);
        }

    }

    /**
     * Stored as given under "password", a key separate from the "login_password" that getPassword
     * reads.
     */
    public void setOldPassword(String pwd){
        if(EmptyUtils.isNotEmpty(spUtils.getString("password"))){
            spUtils.remove("password");
        }
        spUtils.put("password",pwd);
    }

    public String getOldPassword(){
        return spUtils.getString("password");
    }

    /**
     * Replaces token, encoded password and phone together; the phone slot receives the user's uid.
     * It does not change login or loginUser, so login(User) is a separate call. pwd must be
     * non-null because getBytes is called on it.
     */
    public void setLoginUser(LoginBody loginBody, String pwd) {
        spUtils.remove("access_token");
        spUtils.remove("login_password");
        spUtils.remove("login_phone");
        spUtils.put("access_token", loginBody.getAuth().getAccessToken());
        byte[] pwds = pwd.getBytes();
        byte[] bytes = EncodeUtils.base64Encode(pwds);
        spUtils.put("login_password",new String(bytes));
        spUtils.put("login_phone",loginBody.getUser().getUid());

    }
    /**
     * cityId is unboxed, so it must be non-null; getNowCity returns 0 when no city has been
     * stored.
     */
    public void setNowCity(Long cityId){
        spUtils.put("city_id",cityId.longValue());
    }
    public long getNowCity(){
        return spUtils.getLong("city_id",0L);
    }

    /**
     * Form data goes to the separate store, which removeFormDAta empties entirely.
     */
    public void setFormData(String key,String value){
        spUtilsSec.put(key,value);
    }
    public void setAppworkAccessToken(String token){
        spUtils.put("access_token",token);
    }
    public void setCheckData(boolean isDownload){
        spUtils.put("download",isDownload);
    }
    public void removeCheckData(){
        spUtils.remove("download");
    }

    public void removeAccessToken(){
        spUtils.remove("access_token");
    }

    /**
     * Stores pwd unchanged, without the Base64 step of setLoginUser. Because getPassword always
     * decodes, the caller must pass an already encoded value.
     */
    public void setPassword(String pwd){
        spUtils.remove("login_password");
        spUtils.put("login_password",pwd);
    }
    public void setPhone(String phone){
        spUtils.remove("login_phone");
        spUtils.put("login_phone",phone);
    }
    public void removeFormDAta(){
        spUtilsSec.clear();
    }


    /**
     * Marks the session active. getLoginUserId then calls loginUser.getId(), so loginUser must be
     * non-null.
     */
    public void login(User loginUser) {
        this.loginUser = loginUser;
        this.login = true;
        this.checked = true;
    }

    /**
     * Clears only the in-memory session; the stored token, password, phone and the checked flag
     * remain.
     */
    public void logout() {
        loginUser = null;
        login = false;
    }

    /**
     * Returns 0 when logged out; getRoleCode and setRoleCode use this value as their storage key.
     */
    public long getLoginUserId() {
        if (isLogin()) {
            return loginUser.getId();
        }

        return 0;
    }

    /**
     * EventBus handler with no threadMode given, so it runs on the posting thread. It acts only
     * when a connection succeeds while not logged in. If password, token and an in-memory user are
     * all present, it asks LoginLogic for a front-and-back login with a callback that ignores the
     * result.
     */
    @Subscribe
    public void onConnection(ConnectionEvent event) {
        if (event == null) {
            return;
        }

        //如果没连接上
        if (!event.isConnect()) {
            return;
        }
        //如果没登录
        if (!getInstance().isLogin()) {
            User loginUser = getInstance().getLoginUser();
            String pwd = getInstance().getPassword();
            String token = getInstance().getAccessToken();
            if(StringUtils.isEmpty(pwd)||StringUtils.isEmpty(token)||loginUser==null){

            }else{
                loginLogic.frontAndbackLogin(new Function<Boolean, Void>() {
                    @Nullable
                    @Override
                    public Void apply(Boolean aBoolean) {
                        return null;
                    }
                });
            }


        }
    }
}

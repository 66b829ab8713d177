/*
 * Runs the launch screen. It initialises stored passwords, saves the screen size on the
 * application object, and then picks a path based on connectivity. Offline, it signs in from a
 * locally saved password or opens the login screen. Online, it checks for an app update. Any
 * update dialog is resolved first, and then mHandler is sent a delayed GO_GUIDE or GO_HOME
 * message. GO_HOME checks the saved phone with userApi and then, in goHome, either auto-logs in
 * through loginLogic or runs the pmsApi changeUser login, depending on a per-phone flag.
 * isFirstIn, versionName and mHandler are the state shared by these callbacks.
 */
package com.braretia.android.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ApiService;
import com.braretia.android.api.PmsApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.response.VerfyResponse;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Password;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.repository.PasswordRepository;
import com.braretia.android.db.repository.UserDomainRepository;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.network.CheckUpdateUtils;
import com.braretia.android.network.bean.UpdateAppInfo;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.packet.response.body.UserBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.ui.manager.AppStatusManager;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcHeartbeatManager;
import com.braretia.android.ws.manager.EcMessageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class LauncherActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {


    /**
     * Preferences file read by initGui; the IS_FIRST_IN key in it defaults to true when absent, so
     * a fresh install is routed to the guide screen.
     */
    public static final String SHAREDPREFERENCES_NAME = "first_pref";
    @Inject
    public ApiService apiService;

    @Inject
    public LoginLogic loginLogic;

    @Inject
    PmsApi pmsApi;

    @Inject
    UserApi userApi;

    /**
     * Message codes handled in mHandler's switch, which also handles LoginActivity.MSG_SET_ALIAS,
     * so the three codes must stay distinct.
     */
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    /**
     * Every GO_HOME and GO_GUIDE message is posted with this 1000 ms delay.
     */
    private static final long SPLASH_DELAY_MILLIS = 1000;
    /**
     * Set by updateVersion and reused by onPermissionsGranted; it stays unset if the package
     * lookup throws.
     */
    private String versionName;

    private int screenWidth;

    private int screenHeight;

    /**
     * Written only in initGui; each callback that schedules the next screen reads it to choose
     * GO_GUIDE over GO_HOME.
     */
    boolean isFirstIn = false;

    public final static String IS_FIRST_IN = "isFirstIn";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields through the application component.
        appComponent.injectLauncherActivity(this);
    }


    @Override
    protected void initGui() {
        // Password storage is initialised before either branch below, since the offline branch
        // reads it immediately through PasswordRepository.
        EcDataBase ecDataBase = ServiceFactory.getDbService();
        JtecApplication app = JtecApplication.getInstance();
        ecDataBase.initPassword(app.getApplicationContext());
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME,
                MODE_PRIVATE);
        isFirstIn = preferences.getBoolean(IS_FIRST_IN, true);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // The screen size is stored on the application object so it can be read there later.
        app.setScreenWidth(screenWidth);
        app.setScreenHeight(screenHeight);
        // Online, the update check drives everything that follows; offline, no update check or
        // handler message happens at all.
        if (NetworkUtils.isConnected()) {
            updateVersion();
        } else {

            // Offline sign-in: a saved Password for the application's phone lets the user in
            // without the network; without one the login screen is opened and this activity is not
            // finished.
            PasswordRepository pwdRep = PasswordRepository.getInstance();
            String account = app.getPhone();
            Password password = pwdRep.findByAccount(account);
            if (EmptyUtils.isEmpty(password)) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // loginByNoNet runs on an IO thread and clears the access token to an empty
                // string; the single emitted item then opens MainActivity on the main thread.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> e) throws Exception {

                        loginLogic.loginByNoNet(password, password.getPassword(), account);
                        app.setAppworkAccessToken("");
                        e.onNext(1);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status is set before super.onCreate, so it is already in place while the base
        // class's creation logic runs.
        AppStatusManager.getInstance().setAppStatus(2);
        super.onCreate(savedInstanceState);



    }

    /**
     * Reads the installed versionName and sends it with the platform "Android" to
     * CheckUpdateUtils.checkUpdate. If an update is flagged, the dialog decides what happens next.
     * If not, a delayed guide or home message continues the launch. On error GO_HOME is sent even
     * on a first launch, so the guide is skipped in that case.
     */
    private void updateVersion() {

        String packageName = getApplication().getPackageName();
        // 获取packagemanager的实例
        try {
            PackageManager packageManager = getPackageManager();
            // If this lookup throws, the exception is only printed and the check below still runs
            // with versionName unset.
            PackageInfo packInfo = packageManager.getPackageInfo(packageName,
                    16384);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CheckUpdateUtils.checkUpdate(apiService, "Android", versionName, new CheckUpdateUtils.CheckCallBack() {


            @Override
            public void onSuccess(ApiResponse<UpdateAppInfo> response) {
                JtecApplication.getInstance().setChecked(false);
                UpdateAppInfo data = response.getData();
                // Both a non-empty payload and isUpdate() are needed for the dialog; for example,
                // data with isUpdate() false on a first launch sends GO_GUIDE after 1000 ms.
                if (EmptyUtils.isNotEmpty(data) && data.isUpdate()) {
                    normalUpdate(LauncherActivity.this, response.getData());
                } else {

                    if (isFirstIn) {
                        mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
                    } else {
                        mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
                    }

                }
            }

            @Override
            public void onError() {
                mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
            }
        });

    }

    /**
     * normal update
     *
     * @param mContext Activity context
     */
    private void normalUpdate(final Context mContext, UpdateAppInfo versionInfo) {


        // Delegates straight to showDialog.
        showDialog(mContext, versionInfo);

    }

    /**
     * Shows the version update dialog
     */
    public void showDialog(final Context context,
                           final UpdateAppInfo versionInfo) {

        // show() is called before setContentView so the custom layout replaces the AlertDialog's
        // own content, instead of being overwritten when the dialog is first created.
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // A mandatory update makes the dialog non-cancelable and hides the cancel button below, so
        // OK is the only way out; OK sends no GO message, so the launch flow does not continue
        // from this dialog.
        if (versionInfo.isMustUpdate()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        dialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.version_update_dialog, null);
        dialog.setContentView(view);
        Button btnOk = view.findViewById(R.id.btn_update_id_ok);
        Button btnCancel = view.findViewById(R.id.btn_update_id_cancel);
        TextView tv_msg = view.findViewById(R.id.tv_update_content);
        TextView tv_update_title = view.findViewById(R.id.tv_update_title);
        TextView tv_update_file_size = view.findViewById(R.id.tv_update_msg_size);
        tv_msg.setText(versionInfo.getDescription());
        tv_update_title.setText(getString(R.string.newestVersionDot) + versionInfo.getVersion());
        tv_update_file_size.setText(getString(R.string.filesizeDot) + versionInfo.getFile_size());

        if (versionInfo.isMustUpdate()) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int resId = v.getId();
                if (resId == R.id.btn_update_id_ok) {

                    // The dialog is already dismissed here; if the system download manager is
                    // disabled, its settings page is opened instead of the update URL.
                    if (!canDownloadState()) {
                        showDownloadSetting();
                        return;
                    }
                    // The update URL is handed to whatever app handles ACTION_VIEW for it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(versionInfo.getUpdateUrl());
                    intent.setData(content_url);
                    startActivity(intent);

                }
            }
        });

        // Android fires this only for a cancel, such as back or an outside touch, and that is
        // possible only when the update is optional. dismiss() from the cancel button does not
        // trigger it, which is why that button schedules its own message.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (isFirstIn) {
                    mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
                } else {
                    mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (isFirstIn) {
                    mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
                } else {
                    mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
                }
            }
        });

    }


    /**
     * Checks whether the system download manager is enabled
     */
    private boolean canDownloadState() {
        try {
            // Any of the three disabled states returns false; the default or enabled states fall
            // through to true. A lookup that throws, for example for a package that is not
            // installed, also returns false.
            int state = this.getPackageManager()
                    .getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Opens the settings page of the download manager
     */
    private void showDownloadSetting() {
        String packageName = "com.android.providers.downloads";
        // The settings page is opened only if some activity resolves the intent; otherwise nothing
        // happens and the user stays on this screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // True when at least one activity can handle the intent with default matching.
        List list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Result of the JPush alias call. Code 0 does nothing and any code other than 0 or 6002 is
     * ignored. For 6002 the same alias is re-posted as MSG_SET_ALIAS after 1000 * 60 = 60,000 ms,
     * and the handler then calls setAliasAndTags again.
     */
    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // retry setting the alias after one minute
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(LoginActivity.MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:

            }
        }
    };

    /**
     * Sets the push alias to the login user ID
     */
    private void setAlias() {

        // The message is sent without delay; the handler turns obj into the alias with
        // String.valueOf.
        mHandler.sendMessage(mHandler.obtainMessage(LoginActivity.MSG_SET_ALIAS, JtecApplication
                .getInstance().getLoginUserId()));

    }

    /**
     * Created during field initialisation, so its messages are handled on the thread that created
     * the activity. MSG_SET_ALIAS calls JPush with the alias and null tags, GO_HOME runs getPhone,
     * and GO_GUIDE runs goGuide.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LoginActivity.MSG_SET_ALIAS:
                    JPushInterface
                            .setAliasAndTags(
                                    JtecApplication.getInstance().getApplicationContext(),
                                    String.valueOf(msg.obj), null, mAliasCallback);
                    break;
                case GO_HOME:
                    getPhone();
                    break;
                case GO_GUIDE:
                    goGuide();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Verifies the saved login phone before entering. A missing SPUtils or an empty "login_phone"
     * goes straight to login. Status 200 goes on to goHome; any other status shows the server
     * message and goes to login. A request error still calls goHome, which re-checks connectivity
     * itself.
     */
    public void getPhone() {
        SPUtils spUtils = JtecApplication.getInstance().getSpUtils();
        if (EmptyUtils.isEmpty(spUtils)) {
            toLogin();
        } else {
            String phone = spUtils.getString("login_phone");
            if (StringUtils.isEmpty(phone)) {
                toLogin();
            } else {
                userApi.phone(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VerfyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerfyResponse verfyResponse) {
                        if (verfyResponse.getStatus() == 200) {
                            verfyResponse.getMsg();
                            goHome();
                        } else {
                            ToastUtils.showShort(verfyResponse.getMsg());
                            toLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        goHome();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        }
    }

    /**
     * Jump to the login
     */
    private void toLogin() {
        // The launcher is finished so back does not return to it.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Jump to the main
     */
    private void goHome() {
        // Offline, this opens the login screen without finishing. Online, the key is the
        // application's phone followed by "changeUser", so phone P reads the boolean P +
        // "changeUser", which defaults to false.
        if (!NetworkUtils.isConnected()) {
            Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            boolean b = JtecApplication.getInstance().getSpUtils().getBoolean(JtecApplication.getInstance().getPhone() + "changeUser", false);
            if (!b) {

                // Default path: loginLogic.autoHandleLogin reports a Boolean through onSuccess or
                // a ResponseCode through onFailed.
                loginLogic.autoHandleLogin(new LoginLogic.LoginCallBack() {
                    @Override
                    public void onSuccess(Boolean tokenIsLost) {
                        // True sets the push alias, opens MainActivity and stores download=false;
                        // false opens login. The launcher is finished in both cases.
                        if (tokenIsLost) {
                            setAlias();
                            Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                            LauncherActivity.this.startActivity(intent);
                            SPUtils.getInstance("jtstar_cloud_app").put("download", false, true);
                        } else {
                            Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
                            LauncherActivity.this.startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(ResponseCode code) {
                        // Only code -10 takes the reconnect branch and any other code goes to
                        // login. Inside it, navigation happens only when the socket was
                        // disconnected and a logged-in user, password and token all exist;
                        // otherwise the launcher stays on screen.
                        if (code.getCode() == -10) {
                            if (!WebSocketService.instance.isConnect()) {
                                WebSocketService.instance.reConnect();
                                EcHeartbeatManager.instance().onNetSuccess();
                                if (JtecApplication.getInstance().isLogin()) {
                                    User user = JtecApplication.getInstance().getLoginUser();
                                    String token = JtecApplication.getInstance().getAccessToken();
                                    if (!StringUtils.isEmpty(JtecApplication.getInstance().getPassword()) && !StringUtils.isEmpty(token) && user != null) {
                                        // Once autoOutLogin calls back, MainActivity is opened in
                                        // a new task; the launcher is not finished here.
                                        loginLogic.autoOutLogin(new Function<Boolean, Void>() {
                                            @Nullable
                                            @Override
                                            public Void apply(Boolean message) {
                                                Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                LauncherActivity.this.startActivity(intent);
                                                return null;
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            toLogin();
                        }
                    }
                });
            } else {
                //一键登录
                String phone = JtecApplication.getInstance().getPhone();
                // The changeUser path logs in with the stored phone, an empty second field and the
                // phone mode.
                LoginDto loginDto = new LoginDto(phone,"",JtecApplication.getInstance().getPhoneMode());
                pmsApi.changeUser(loginDto).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (response.getStatus() == 200) {
                            // A 200 response is parsed into LoginBody and applied in sequence. The
                            // message manager is notified, password storage is initialised, and
                            // the user is logged in locally. The token and expiry are written to
                            // the user's UserDomain, reusing the existing record for that user id
                            // when one is found. Finally the login user, staffId, saved password
                            // (empty string), and orgId if present are recorded before
                            // MainActivity opens.
                            LoginBody loginBody = JSON.parseObject(response.getData(), LoginBody.class);
                            EcMessageManager.instance().onLoginSuccess();
                            EcDataBase ecDataBase = ServiceFactory.getDbService();
                            JtecApplication app = JtecApplication.getInstance();
                            ecDataBase.initPassword(app.getApplicationContext());
                            UserBody userBody = loginBody.getUser();
                            loginLogic.login(userBody);
                            long userId = userBody.getId();
                            UserDomain domain = UserDomainRepository.getInstance().findByUserId(userId);
                            if (domain == null) {
                                domain = new UserDomain();
                            }
                            domain.setUserId(userId);
                            LoginBody.AuthBean auth = loginBody.getAuth();
                            domain.setAccessToken(auth.getAccessToken());
                            domain.setExpiresIn(auth.getExpiresIn());

                            UserDomainRepository.getInstance().saveUserDomain(domain);
                            app.setLoginUser(loginBody, "");
                            JtecApplication.getInstance().setStaffId(userBody.getStaffId());
                            loginLogic.savePassword("", userBody, userId, auth);
                            if (EmptyUtils.isNotEmpty(userBody.getOrgId())) {
                                app.getSpUtils().put("orgId", userBody.getOrgId());
                            }
                            Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("一键登录接口请求失败");
                            toLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error shows its message and falls back to the
                        // login screen.
                        ToastUtils.showShort(e.getMessage());
                        toLogin();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        }
    }




    /**
     * Jump to the guide interface
     */
    private void goGuide() {
        // The guide opens as SplashActivity and the launcher is finished.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the update check after permissions are granted. Like updateVersion, missing
        // update data continues the launch flow.
        CheckUpdateUtils.checkUpdate(apiService, "Android", versionName, new CheckUpdateUtils.CheckCallBack() {


            @Override
            public void onSuccess(ApiResponse<UpdateAppInfo> response) {
                JtecApplication.getInstance().setChecked(false);
                if (EmptyUtils.isNotEmpty(response.getData()) && response.getData().isUpdate()) {
                    // If storage write permission is missing, requests for it and for
                    // MOUNT_UNMOUNT_FILESYSTEMS are both sent with request code 1. The update
                    // dialog is then shown straight away without waiting for the answers.
                    if (!EasyPermissions.hasPermissions(LauncherActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        EasyPermissions.requestPermissions(LauncherActivity.this,
                                getString(R.string.getSdCardPermission), 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        EasyPermissions.requestPermissions(LauncherActivity.this,
                                getString(R.string.getFilePermission), 1, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);

                    }
                    normalUpdate(LauncherActivity.this, response.getData());
                } else {

                    if (isFirstIn) {
                        mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
                    } else {
                        mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
                    }

                }
            }

            @Override
            public void onError() {
                mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
            }
        });

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast; no GO message is scheduled here.
        ToastUtils.showShort(R.string.noSdCardPermissionSetting);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}

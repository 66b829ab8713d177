/*
 * Drives the sign-in screen. It pre-fills the account field from an intent extra, the application
 * object or a PhoneEvent, and enables the sign-in button only once the password field holds
 * non-blank text. Sign-in takes one of two paths. With no network and a local password DAO, the
 * MD5 of the typed password is compared with the stored hash and an offline login runs on an IO
 * thread. Otherwise a LOGIN message goes over the shared WebSocketService, and its callbacks map
 * error codes to toasts, start the new-device code check or hand the parsed body to LoginLogic.
 * The online success callback never opens MainActivity itself; the EventBus subscriber for
 * AsyncTaskResultEvent does, and it can only run while the activity is registered, which initGui()
 * and login() both make sure of.
 */
package com.braretia.android.ui.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiService;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.observer.ApiRspObserver;
import com.braretia.android.api.observer.ApiRspObserverBuilder;
import com.braretia.android.api.response.VerfyResponse;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.PasswordDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Password;
import com.braretia.android.db.repository.PasswordRepository;
import com.braretia.android.db.sync.AsyncTaskResultEvent;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.packet.response.body.NewDeviceBody;
import com.braretia.android.packet.response.body.UserBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.ui.my.activity.AccountActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.PhoneEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that permission results requested in initGui()
 * are delivered here.
 */
public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.phone)
    EditText phoneText;
    @BindView(R.id.password)
    EditText passwordText;
    @Inject
    public ApiService apiService;
    @Inject
    public UserApi userApi;
    @Inject
    public LoginLogic loginLogic;
    @BindView(R.id.phone_sign_in_button)
    Button loginBtn;
    private String versionName;
    /**
     * Holds the progress dialog of the latest login() call. Each click replaces it, and the
     * WebSocket callbacks, newDeviceLogin() and onAsyncTaskResult() all dismiss whichever instance
     * is current at that moment.
     */
    private ProgressDialog pd;//登录过程提示
    private AlertDialog.Builder builder;
    /**
     * The Message.what value that mHandler acts on, both for the first alias request and for the
     * delayed retry.
     */
    public static final int MSG_SET_ALIAS = 1003;


    /**
     * Left empty, as is the denial callback, so granting or refusing the storage permissions
     * changes nothing on this screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Changes the locale on the activity's shared Resources object rather than on a copy, so every
     * string loaded after the recreate() call resolves against the English resources.
     */
    @OnClick(R.id.change_language)
    public void change() {
        Resources resources = getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        configuration.setLocale(Locale.ENGLISH); // 改英文

        resources.updateConfiguration(configuration, displayMetrics);
        recreate(); // 重建界面以显示新语言
        }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectActivityLogin(this);
    }

    @Override
    protected void initGui() {
        // Checks registration first because EventBus throws if the same subscriber is registered
        // twice, and login() registers as well.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both branches request the same two permissions with request code 1; only the rationale
        // text shown to the user differs.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
        if (!EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getMapPermission),
                    1, perms);
        } else {
            EasyPermissions.requestPermissions(this, "获取磁盘权限", 1, perms);
        }
        // All three callbacks are empty, so edits to the account field have no side effect.
        phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        JtecApplication jtecApplication = JtecApplication.getInstance();
        // The "phone" extra takes precedence. When it is present, only the account is filled and
        // the stored password is not restored. When it is absent, both the saved phone and the
        // saved old password are filled in if they are non-empty.
        String phone1 = getIntent().getStringExtra("phone");
        if (EmptyUtils.isNotEmpty(phone1)) {
            phoneText.setText(phone1);
        } else {
            String phone = jtecApplication.getPhone();
            String oldPassword = jtecApplication.getOldPassword();
            if (!EmptyUtils.isEmpty(phone)) {
                phoneText.setText(phone);
            }
            if (EmptyUtils.isNotEmpty(oldPassword)) {
                passwordText.setText(oldPassword);
            }
        }
    }

    @Override
    protected void initData() {
        // The check is on trimmed text, so a field holding only spaces also starts with the button
        // disabled.
        if (passwordText.getText().toString().trim().length() == 0) {
            loginBtn.setBackgroundResource(R.drawable.login2_button);
            loginBtn.setClickable(false);
        }
        // Reconnects the shared socket early so that a later login() finds it ready. The completed
        // flag is set only when a reconnect was actually triggered.
        boolean connect = WebSocketService.instance.isConnect();
        if (!connect) {
            WebSocketService.instance.reConnect();
            JtecApplication.getInstance().setCompleted(true);
        }
        passwordText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // When the text becomes blank, this disables the button. afterTextChanged then
                // replaces the background with login2_button, so the net result for a blank field
                // is a disabled button with that background.
                if (s.toString().trim().length() == 0) {
                    loginBtn.setBackgroundResource(R.drawable.login_selector);
                    loginBtn.setClickable(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }


            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a" into an empty field makes the trimmed length 1, which
                // switches to login_selector and re-enables clicking. Deleting it back to "" goes
                // through the blank path above.
                if (s.toString().trim().length() != 0) {
                    loginBtn.setBackgroundResource(R.drawable.login_selector);
                    loginBtn.setClickable(true);
                } else {
                    loginBtn.setBackgroundResource(R.drawable.login2_button);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the account stored under "login_phone" in shared preferences on an IO thread and
     * handles the reply on the main thread. Status 200 opens MainActivity and closes this screen.
     * Any other status shows the server message, with an option to open ForgetPasswordActivity for
     * the account currently typed.
     */
    public void goMainActivity() {
        String string = JtecApplication.getInstance().getSpUtils().getString("login_phone");
        userApi.phone(string).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VerfyResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VerfyResponse verfyResponse) {
                if (verfyResponse.getStatus() == 200) {
                    String msg = verfyResponse.getMsg();
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    builder = new AlertDialog.Builder(LoginActivity.this).setTitle("提示")
                            .setMessage(verfyResponse.getMsg())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                                    intent.putExtra("phone", phoneText.getText().toString().trim());
                                    startActivity(intent);

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            }

            // A failed request also opens MainActivity, but without finish(), so this screen stays
            // on the back stack.
            @Override
            public void onError(Throwable e) {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    // =================================== 极光推送 ===================================
    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // The only code that gets a retry is 6002. Because the retry message goes through mHandler
        // and hands this same callback to JPush, retries keep repeating once a minute for as long
        // as 6002 comes back. Every other result code is ignored.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // 6002 为设置超时，60 秒后重试
            if (code == 6002) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, and alias calls run there.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is turned into text with String.valueOf, so a null user id is sent as the
            // literal string "null".
            if (msg.what == MSG_SET_ALIAS) {
                JPushInterface.setAliasAndTags(JtecApplication.getInstance().getApplicationContext(),
                        String.valueOf(msg.obj), null, mAliasCallback);
            }
        }
    };

    /**
     * Goes through the handler instead of calling JPush directly, so the first attempt and the
     * timed-out retries share one code path. It can be called from whichever thread the WebSocket
     * success callback runs on.
     */
    private void setAlias() {
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, JtecApplication.getInstance().getLoginUserId()));
    }

    //登录按钮点击事件
    @OnClick(R.id.phone_sign_in_button)
    public void login() {

        // Both fields are read untrimmed here, unlike the trimmed values passed on to other
        // screens, so leading or trailing spaces become part of the account lookup and of the
        // hashed password.
        String phone = phoneText.getText().toString();      //获取控件中输入的帐号
        String password = passwordText.getText().toString();//获取控件中输入的密码
        PasswordDao passwordDao = ServiceFactory.getDbService().passwordDao();
        // The lowercase MD5 hex string is computed once. It is used both for the offline
        // comparison with the stored hash and as the credential in LoginDto, so the plain password
        // is never put into the login request.
        String md5pwd2 = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        boolean connected = NetworkUtils.isConnected();
        JtecApplication jtecApplication = JtecApplication.getInstance();
        // Every early return below dismisses this dialog. On the online success path it stays
        // visible until onAsyncTaskResult() closes it.
        pd = new ProgressDialog(this);             // 初始化进度条
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(R.style.MyDialogStyle);
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        // The offline path needs both no connectivity and a non-null DAO. If the DAO is null while
        // offline, control falls to the online branch, where the connectivity check below ends the
        // attempt with the no-network toast.
        if (!connected && EmptyUtils.isNotEmpty(passwordDao)) {
            Password byAccount;
            PasswordRepository passwordRepository = PasswordRepository.getInstance();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入工号");
                pd.dismiss();
                return;
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
                pd.dismiss();
                return;

            } else {
                // The local record is looked up by the raw typed account. A missing record ends
                // the attempt before any hash comparison is made.
                byAccount = passwordRepository.findByAccount(phone);
                if (EmptyUtils.isEmpty(byAccount)) {
                    ToastUtils.showShort("当前用户无法匹配");
                    pd.dismiss();
                    return;
                }
            }
            // A match requires the stored password to be the same lowercase MD5 hex string.
            if (md5pwd2.equals(byAccount.getPassword())) {
                // The offline login logic and the clearing of the access token to an empty string
                // run on an IO thread. The single emitted item then dismisses the dialog on the
                // main thread, opens MainActivity and closes this screen.
                Observable.create(new ObservableOnSubscribe<Object>() {

                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        loginLogic.loginByNoNet(byAccount, md5pwd2, phone);
                        JtecApplication.getInstance().setAppworkAccessToken("");
                        e.onNext(1);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        pd.dismiss();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            } else {
                pd.dismiss();
                ToastUtils.showShort("密码输入错误");
            }
            return;


        } else {

            // Makes sure the socket is being reconnected before the LOGIN message is queued,
            // mirroring the same check in initData().
            boolean connect = WebSocketService.instance.isConnect();
            if (!connect) {
                WebSocketService.instance.reConnect();
                jtecApplication.setCompleted(true);
            }

            // Needed because the move to MainActivity after a successful online login happens only
            // in the onAsyncTaskResult() subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }


            // Connectivity is checked again because this branch is also reached offline when the
            // password DAO is null.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("当前无网络连接");
                pd.dismiss();
                return;
            }

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入登录账号");
                pd.dismiss();
                return;
            }

            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入登录密码");
                pd.dismiss();
                return;
            }

            String phoneModel = jtecApplication.getPhoneMode();

            // Carries the account, the MD5 hash and the device model string from the application
            // object.
            final LoginDto loginDto = new LoginDto(phone, md5pwd2, phoneModel);
            LogUtils.e("loginDto=" + JSON.toJSONString(loginDto));

            WebSocketService.instance.sendMessage(ActionType.LOGIN,
                    loginDto, new ActionListener() {

                        @Override
                        public void onError(final ResponseCode code, final String responseBody) {

                            // The listener may be called off the main thread, so the dialog and
                            // toast work is posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    pd.dismiss();
                                    // LOGIN_NO and LOGIN_NO_ACCOUNT show the same message.
                                    // NEWDEVICE passes the raw response body on to the
                                    // verification flow, and any code not listed falls to the
                                    // generic connection-wait string.
                                    switch (code) {
                                        case LOGIN_NO_PHONE: {
                                            ToastUtils.showShort("手机号码不能为空");
                                            break;
                                        }
                                        case LOGIN_PHONE_FORMAT: {
                                            ToastUtils.showShort("手机号码格式错误");
                                            break;
                                        }
                                        case LOGIN_NO: {
                                            ToastUtils.showShort("用户不存在");
                                            break;
                                        }
                                        case LOGIN_BAN: {
                                            ToastUtils.showShort("用户被禁用");
                                            break;
                                        }
                                        case LOGIN_NO_ACCOUNT: {
                                            ToastUtils.showShort("用户不存在");
                                            break;
                                        }
                                        case LOGIN_PWDERROR: {
                                            ToastUtils.showShort("用户名或密码不正确");
                                            break;
                                        }
                                        case ERROR_DEVICE: {
                                            ToastUtils.showShort("绑定设备与当前设备不符,无法登陆");
                                            break;
                                        }
                                        case NEWDEVICE: {
                                            newDeviceLogin(responseBody);
                                            break;
                                        }
                                        //密码错误
                                        case ERROR_PSW: {
                                            ToastUtils.showShort("密码错误");
                                            break;
                                        }
                                        default: {
                                            ToastUtils.showShort(R.string.noConToJtWait);
                                        }
                                    }

                                }
                            });
                        }

                        @Override
                        public void onSuccess(String responseBody) {
                            // When the user is flagged as still having the default password, the
                            // method dismisses the dialog, opens AccountActivity and returns
                            // early. In that case it skips the login logic, the alias and the
                            // saved password. A null body or user is not stopped here and is
                            // passed straight to loginLogic.login().
                            LoginBody loginBody = JSON.parseObject(responseBody, LoginBody.class);
                            if (EmptyUtils.isNotEmpty(loginBody)) {
                                UserBody user = loginBody.getUser();
                                if (EmptyUtils.isNotEmpty(user)) {
                                    boolean defaultPwd = user.isDefaultPwd();
                                    if (defaultPwd) {
                                        pd.dismiss();
                                        ToastUtils.showShort("当前密码为初始化密码,为保证账户安全,请修改密码");
                                        Intent intent = new Intent(LoginActivity.this, AccountActivity.class);
                                        startActivity(intent);
                                        return;
                                    }
                                }
                            }
                            // The progress dialog is not dismissed here; it stays up until the
                            // AsyncTaskResultEvent subscriber closes it.
                            loginLogic.login(loginBody, md5pwd2);
                            setAlias();
                            jtecApplication.setCheckData(true);
                            // Saves the typed plain password, which initGui() restores into the
                            // password field the next time this screen opens without a "phone"
                            // extra.
                            jtecApplication.setOldPassword(password);
                        }
                    });
        }
    }

    /**
     * Reads the server-issued verification code from the NEWDEVICE response body. A blank code
     * shows an error toast and stops, and the caller has already dismissed the progress dialog.
     * Otherwise the dialog asks the user to confirm, and only the positive button triggers the SMS
     * request; the empty negative handler just lets the dialog close.
     */
    protected void newDeviceLogin(String responseBody) {
        final NewDeviceBody newDeviceBody = JSON.parseObject(responseBody,
                NewDeviceBody.class);
        final String code = newDeviceBody.getCode();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("星云助手服务出现异常，请稍候重试!");
            return;
        }
        NewDiviceLoginCallback newDiviceLoginCallback = new NewDiviceLoginCallback(code);
        pd.dismiss();
        new MaterialDialog.Builder(this).content("您在新设备登录星云助手，为保障您的账号安全，请使用验证码确认").onPositive(newDiviceLoginCallback)
                .positiveText("确认").negativeText("取消")
                .contentColor(Color.parseColor("#000000")).backgroundColor(Color.parseColor("#ffffff")).negativeColor(Color.parseColor("#4d4d4e"))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .positiveColor(Color.parseColor("#2993e2"))
                .show();
    }

    /**
     * Keeps the code from the NEWDEVICE response so the confirm button can pass it both to the SMS
     * request and to the check-code screen.
     */
    private class NewDiviceLoginCallback implements MaterialDialog.SingleButtonCallback {

        private final String code;

        NewDiviceLoginCallback(String code) {
            super();
            this.code = code;
        }

        /**
         * Sends the new-device SMS request on an IO thread and routes the result to the success or
         * failure consumer on the main thread. ApiRspObserver decides which of the two runs.
         */
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            Consumer<String> success = new Consumer<String>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull String content) throws Exception {
                    ToastUtils.showShort("短信已发送至手机");
                    // The account and password are read when the SMS succeeds, not when login was
                    // clicked, and both are trimmed. Edits made in between are the values sent to
                    // NewDeviceLoginCheckCodeActivity together with the code.
                    Editable editable = phoneText.getText();
                    String password = passwordText.getText().toString().trim();
                    String phone = editable.toString().trim();
                    Intent intnet = new Intent(LoginActivity.this, NewDeviceLoginCheckCodeActivity.class);
                    intnet.putExtra("phone", phone);
                    intnet.putExtra("code", code);
                    intnet.putExtra("password", password);
                    startActivity(intnet);
                }
            };

            Consumer<Integer> fail = new Consumer<Integer>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                    ToastUtils.showShort("验证码发送失败，请稍后重试");
                }
            };

            ApiRspObserver apiRspObserver = new ApiRspObserverBuilder().setErrorCallback(fail).setSuccessCallBack(success).createApiResponseObserver();
            userApi.newdev(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiRspObserver);
        }
    }


    /**
     * Passes the trimmed account under the same "phone" key that this activity reads in initGui().
     */
    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        intent.putExtra("phone", phoneText.getText().toString().trim());
        startActivity(intent);
    }

    @OnClick(R.id.newenterprise)
    public void newEnterprise() {
        Intent intent = new Intent(LoginActivity.this, NewEnterpriseFirActivity.class);
        startActivity(intent);
    }

    /**
     * Reacts to any AsyncTaskResultEvent without inspecting it. With the default EventBus thread
     * mode it runs on the posting thread. The null check covers the case where no login() call has
     * yet created the dialog.
     */
    @Subscribe
    public void onAsyncTaskResult(AsyncTaskResultEvent event) {
        if (EmptyUtils.isNotEmpty(pd) && pd.isShowing()) {
            pd.dismiss();
        }
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Only a non-empty phone from the event overwrites the account field; empty values are
     * ignored.
     */
    @Subscribe
    public void onGetPhoneEvent(PhoneEvent event) {
        String phone = event.getPhone();
        if (EmptyUtils.isNotEmpty(phone)) {
            phoneText.setText(phone);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.layout_login_activity;
    }
}

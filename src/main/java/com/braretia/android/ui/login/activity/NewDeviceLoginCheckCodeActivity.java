/*
 * Handles the second step of logging in from a new device. The screen shows the phone number from
 * the launching intent and takes a verification code. It sends the code, the phone and an MD5 hash
 * of the password over the WebSocket service. On success the response goes to LoginLogic, the user
 * is stored in the application, and a JPush alias is registered through a Handler message. The
 * move to MainActivity happens only when an AsyncTaskResultEvent arrives on EventBus. A Timer
 * counts down 30 seconds before resending a code is offered again.
 */
package com.braretia.android.ui.login.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cjh.authnumberviewlibrary.AuthNumberView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.UserApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.sync.AsyncTaskResultEvent;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.IdetifyCodeBody;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.packet.response.body.UserBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewDeviceLoginCheckCodeActivity extends BaseActivity {

    @BindView(R.id.password)
    AuthNumberView gridPasswordView;
    @BindView(R.id.phone_tv)
    TextView extiPhone;
    @BindView(R.id.resend_tv)
    TextView resendTv;
    @BindView(R.id.resend_tv2)
    TextView resend2Tv;
    /**
     * inputPsw holds the typed code, set by the code-finish listener. phone and password come from
     * the launching intent in initGui.
     */
    private String inputPsw;
    private String phone;
    private String password;
    /**
     * The dialog shown during login is kept as a field so that onError and onAsyncTaskResult can
     * dismiss it later.
     */
    private ProgressDialog pd;
    private Timer timer;
    private TimerTask timerTask;
    @Inject
    LoginLogic loginLogic;
    @Inject
    UserApi userApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enter_code;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectEnterCodeActivity(this);
    }

    /**
     * Requests a new SMS code for phone through UserApi on an IO thread and handles the reply on
     * the main thread. The countdown restarts at once, without waiting for the reply.
     */
    @OnClick({R.id.resend_tv})
    public void reSend() {
            ProgressDialog pd = new ProgressDialog(this);
            pd.setCanceledOnTouchOutside(false);
            pd.setProgressStyle(R.style.MyDialogStyle);
            pd.setOnCancelListener(new CustomCallbackListener());
            pd.setMessage("正在加载..");
            pd.show();
        userApi.sms(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        pd.dismiss();
                        if (apiResponse.getSuccess()) {
                            ToastUtils.showShort("验证码已发送到手机");
                        }
                        // A toast shows whenever the response carries an error message, or when
                        // the error code is 2009, even if success was also reported.
                        if (apiResponse.getErrorCode() == 2009 || EmptyUtils.isNotEmpty(apiResponse.getErrorMessage()))
                            ToastUtils.showShort(apiResponse.getErrorMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        pd.dismiss();
                        ToastUtils.showShort("验证码发送失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        resend();
    }

    /**
     * 监听加载对话框取消（由于加载弹框）
     */
    class CustomCallbackListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }


    @OnClick({R.id.next_btn})
    public void btnNextClick() {
        // Stops before any dialog or request when no code has been entered, for example when next
        // is tapped on an empty code view.
        if (EmptyUtils.isEmpty(inputPsw) || inputPsw.length() == 0) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        // The request carries a lowercase hex MD5 of the password, not the plain text. The same
        // hash is passed to LoginLogic on success.
        final String md5Password = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(R.style.MyDialogStyle);
        pd.setMessage("正在登录..");
        pd.show();
        IdetifyCodeBody body = new IdetifyCodeBody();
        body.setCaptcha(inputPsw);
        body.setPassword(md5Password);
        body.setPhone(phone);
        // onSuccess receives the raw JSON body. onError gets a ResponseCode and posts its view
        // work to the UI thread itself.
        WebSocketService.instance.sendMessage(ActionType.NEW_DEVICE_LOGIN, body, new ActionListener() {
            @Override
            public void onSuccess(String body) {
                LoginBody loginResponse = JSON.parseObject(body, LoginBody.class);
                loginLogic.login(loginResponse, md5Password);
                UserBody userBody = loginResponse.getUser();
                // If the response has no user, LoginLogic has already received the login, but no
                // User is stored and no alias is set.
                if (EmptyUtils.isEmpty(userBody)) {
                    return;
                }
                // Copies the response's user into a User model for the application's login state.
                User user = new User();
                user.setId(loginResponse.getUser().getId());
                user.setName(loginResponse.getUser().getName());
                user.setAvatar(loginResponse.getUser().getAvatar());
                user.setDomain(loginResponse.getUser().getDomain());
                user.setPhone(loginResponse.getUser().getPhone());
                user.setUid(loginResponse.getUser().getUid());
                user.setEnterpriseId(userBody.getEnterpriseId());
                JtecApplication.getInstance().login(user);
                // setAlias reads the id back from the application, so it must run after
                // JtecApplication.login(user).
                setAlias();
            }

            @Override
            public void onError(ResponseCode error, String errorMessage) {
                runOnUiThread(() -> {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    // Only a captcha error clears the entered digits; other errors just close the
                    // dialog.
                    if (error == ResponseCode.CAPTCHA_ERROR) {
                        gridPasswordView.resetCode();
                        ToastUtils.showShort("验证码错误");
                    }
                });
            }
        });
    }

    private static final int MSG_SET_ALIAS = 1003;

    /**
     * The alias call goes through this Handler so a retry can be delayed with sendMessageDelayed.
     * msg.obj carries the alias string.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(JtecApplication.getInstance().getApplicationContext(), String.valueOf(msg.obj), null, mAliasCallback);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 6002 queues the same alias again after 1000 * 60 ms, one minute. Code 0 and all
            // other codes end here.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // EventBus rejects registering the same subscriber twice, so registration is checked first
        // in case initGui runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The countdown starts when the screen opens, so resending is disabled for the first 30
        // seconds.
        resend();
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        password = intent.getStringExtra("password");
        extiPhone.setText(phone);
        gridPasswordView.setCodeBackground(R.drawable.shape_red);
        // Once all digits are entered, the code is stored and login is tried right away, with no
        // tap on next.
        gridPasswordView.addCodeFinishListene(new AuthNumberView.CodeFinishListener() {
            @Override
            public void addCodeFinishListener(String text) {
                inputPsw = text;
                btnNextClick();
            }
        });
    }

    /**
     * Seconds left before resending is offered. resend resets it to 30, and only the UI-thread
     * runnable decrements it.
     */
    private int count = 30;

    /**
     * The timer ticks every second starting at once. Tick 1 shows 30 and tick 30 shows 1. On tick
     * 31, with count at 0, the resend link is enabled and the timer is cancelled.
     */
    private void resend() {
        count = 30;
        timer = new java.util.Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so every view change is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (count > 0) {
                            resendTv.setText("重新发送验证码(" + count + ")");
                            resendTv.setClickable(false);
                            resendTv.setTextColor(getResources().getColor(R.color.textColor));
                            resend2Tv.setVisibility(View.GONE);
                        } else {
                            resendTv.setText("重新发送");
                            resendTv.setTextColor(getResources().getColor(R.color.colorBlue));
                            resendTv.setClickable(true);
                            resend2Tv.setVisibility(View.VISIBLE);
                            timer.cancel();
                        }
                        count--;
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }


    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, JtecApplication.getInstance().getLoginUserId()));
    }

    /**
     * Reacts to any AsyncTaskResultEvent posted while registered, whatever it contains. It closes
     * the dialog if one is showing and replaces this screen with MainActivity.
     */
    @Subscribe
    public void onAsyncTaskResult(AsyncTaskResultEvent event) {
        if (EmptyUtils.isNotEmpty(pd) && pd.isShowing()) {
            pd.dismiss();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

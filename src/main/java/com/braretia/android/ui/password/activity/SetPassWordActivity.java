/*
 * Lets the user enter a new password and applies it in one of two ways, chosen by the launching
 * Intent's action. initGui must run before enter(), because it caches the Intent and its "phone"
 * and "capt" extras that enter() reads. enter() validates the text and stores its lowercase MD5
 * hex in md5Password. It then either calls userApi.change over HTTP and, on success, logs in over
 * the WebSocket through wsLogin, or sends a CHANGE_PSW message carrying the old hash from the
 * "md5Psw" extra. The eye icon toggles masking, while mHandler and mAliasCallback form a JPush
 * alias loop that reposts itself on code 6002.
 */
package com.braretia.android.ui.password.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.observer.ApiRspObserver;
import com.braretia.android.api.observer.ApiRspObserverBuilder;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ChangePswDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.PhoneEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetPassWordActivity extends BaseActivity {


    /**
     * Intent action that selects the forgot-password branch of enter(); the only other handled
     * action is the literal "changePsw".
     */
    public static final String INTENT_ACTION_FORGETPSW = "forgetPsw";

    @Inject
    UserApi userApi;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.eye_iv)
    ImageView eyeIv;
    /**
     * Launch Intent cached by initGui; enter() reads its action and, in the changePsw branch, its
     * "md5Psw" extra.
     */
    private Intent intent;
    private String phone;
    private String capt;
    /**
     * Lowercase hex MD5 of the validated password, overwritten on every enter() that passes
     * validation and reused later by the success consumer to build the LoginDto.
     */
    private String md5Password;
    @Inject
    LoginLogic loginLogic;

    /**
     * Handler created with no Looper argument, so it handles messages on the thread that builds
     * the activity; MSG_SET_ALIAS messages carry the alias in obj.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:

                    // String.valueOf turns a null obj into the text "null"; tags are passed as
                    // null, and the result arrives in mAliasCallback, which may post this message
                    // again.
                    JPushInterface.setAliasAndTags(JtecApplication.getInstance().getApplicationContext(),
                            String.valueOf(msg.obj),
                            null,
                            mAliasCallback);
                    break;

            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_set_pass_word;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Starts true, so the first eye click reveals the text; each click flips it after the
     * transformation is applied, so the next click takes the other branch.
     */
    private boolean isHidden = true;

    @OnClick(R.id.eye_iv)
    public void seePassword() {
        if (isHidden) {
            //设置EditText文本为可见的
            eyeIv.setPressed(true);
            editText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            eyeIv.setPressed(false);
            editText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        isHidden = !isHidden;
        editText.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = editText.getText();
        // Changing the transformation method moves the cursor; an EditText's text is normally
        // Editable and therefore Spannable, and the check simply skips the move otherwise.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * Validates the input, hashes it, then dispatches on the Intent action; an action matching
     * neither case does nothing after hashing.
     */
    @OnClick(R.id.next_btn)
    public void enter() {
        String et1 = editText.getText().toString();

        if (StringUtils.isEmpty(et1)) {
            ToastUtils.showShort(R.string.pswNoEmpty);
            return;
        }

        // The lookaheads require at least one lowercase letter, one uppercase letter and one
        // digit, and matches() forces the whole string to be 8 to 16 ASCII letters or digits. For
        // example, "abc12345" fails because it has no uppercase letter, while "Abc12345" passes.
        if (!Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,16}").matcher(et1).matches()) {
            ToastUtils.showShort("密码必须为8到16位的数字跟字母组合(必须至少有一个数字、大写字母、小写字母,并且不能包含特殊字符)");
            return;
        }

        String newPw = et1.trim();
        if (StringUtils.isEmpty(newPw)) {
            ToastUtils.showShort(R.string.pswNoEmpty);
            return;
        }

        if (newPw.length() < 8) {
            ToastUtils.showShort(R.string.pswLimitSix);
            return;
        }
        if (newPw.length() > 16) {
            ToastUtils.showShort("密码不能超过16位");
            return;
        }
        // toLowerCase normalises the hex case; only this hash, never the typed text, is placed
        // into the API call and the DTOs below.
        md5Password = EncryptUtils.encryptMD5ToString(newPw).toLowerCase();
        String action = intent.getAction();
        // A String switch calls hashCode on its argument, so the launching Intent must carry an
        // action or this line throws a NullPointerException.
        switch (action) {
            case INTENT_ACTION_FORGETPSW:
                // Runs on the main thread because of observeOn below. It shows a progress dialog
                // that an outside touch cannot close, then logs in with the phone and the new
                // hash, and wsLogin is left to dismiss the dialog.
                Consumer successConsumer = new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        final ProgressDialog pd = new ProgressDialog(SetPassWordActivity.this);
                        pd.setCanceledOnTouchOutside(false);
                        pd.setProgressStyle(R.style.MyDialogStyle);
                        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });

                        pd.setMessage(getString(R.string.Is_landing));
                        pd.show();

                        LoginDto loginDto = new LoginDto(phone, md5Password);
                        wsLogin(loginDto, pd);
                    }
                };
                // Receives the integer error code from the observer, logs it and toasts; the
                // screen stays open so the user can try again.
                Consumer errorConsumer = new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        LogUtils.e("验证密码失败" + integer);
                        ToastUtils.showShort(R.string.newPswFail);
                    }
                };
                ApiRspObserver<String> registerApiRspObserver =
                        new ApiRspObserverBuilder<String>()
                                .setSuccessCallBack(successConsumer)
                                .setErrorCallback(errorConsumer)
                                .createApiResponseObserver();
                // The request runs on the io scheduler and both consumers are delivered on the
                // main thread, so they may touch views and show dialogs.
                userApi.change(phone, capt, md5Password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(registerApiRspObserver);

                break;
            // Change-password path for a signed-in account: the old password's hash comes from the
            // "md5Psw" extra, not from input on this screen.
            case "changePsw":

                String md5Psw = intent.getStringExtra("md5Psw");

                ChangePswDto changePswDto = new ChangePswDto();
                changePswDto.setNewpwd(md5Password);
                changePswDto.setPwd(md5Psw);

                // When disconnected, a reconnect is started and the application flag is set, but
                // the message below is still sent straight away without waiting.
                if (!WebSocketService.instance.isConnect()) {
                    ToastUtils.showShort("网络连接失败，请稍后重试");
                    WebSocketService.instance.reConnect();
                    JtecApplication.getInstance().setCompleted(true);

                }
                // Each callback is posted through runOnUiThread, so the toast and finish() run on
                // the main thread whichever thread calls the listener.
                WebSocketService.instance.sendMessage(ActionType.CHANGE_PSW, changePswDto, new ActionListener() {
                    @Override
                    public void onSuccess(String data) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showShort(R.string.pswChangeSuc);
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onError(ResponseCode responseCode, String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showShort(R.string.pswChangeFail);

                                // Success and failure both close the screen; only the toast
                                // differs.
                                finish();
                            }
                        });
                        LogUtils.e("forget psw error" + responseCode);
                    }
                });
                break;
        }
    }

    /**
     * Sends the login over the WebSocket with the device model attached, and owns dismissing pd on
     * error and on a non-null success. On success it posts a PhoneEvent and opens LoginActivity
     * with the phone extra before finishing.
     */
    private void wsLogin(LoginDto loginDto, final ProgressDialog pd) {

        loginDto.setModelNo(JtecApplication.getInstance().getPhoneMode());
        // 登录异步返回
        WebSocketService.instance.sendMessage(ActionType.LOGIN, loginDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {

                // A null payload counts as neither outcome: the dialog stays up and no navigation
                // happens.
                if (data != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            pd.dismiss();
                        }
                    });
                    EventBus.getDefault().post(new PhoneEvent(phone));
                    Intent intent = new Intent(SetPassWordActivity.this, LoginActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    finish();


                }
            }

            @Override
            public void onError(final ResponseCode responseCode, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        pd.dismiss();
                        // Each known login code maps to its own toast; any other code falls
                        // through to the default network-check toast.
                        switch (responseCode) {
                            case LOGIN_PWDERROR:
                                //账号或密码错误
                                ToastUtils.showShort(R.string.nameOrPswError);
                                break;
                            case LOGIN_NO_ACCOUNT:
                                //用户不存在
                                ToastUtils.showShort(R.string.userNoexist);
                                break;
                            case LOGIN_BAN:
                                //无权登陆.该用户已被封号
                                ToastUtils.showShort(R.string.userBaned);
                                break;
                            case LOGIN_NO:
                                //该用户不存在
                                ToastUtils.showShort(R.string.userNoExist);
                                break;
                            case LOGIN_NO_PHONE:
                                //请输入手机号
                                ToastUtils.showShort(R.string.phoneNumNoEmpty);
                                break;
                            case LOGIN_PHONE_FORMAT:
                                //请输入正确的手机号
                                ToastUtils.showShort(R.string.phoneNumFormatError);
                                break;
                            // NEWDEVICE navigates like a success, opening LoginActivity with the
                            // phone extra and closing this screen, and shows no toast.
                            case NEWDEVICE:
                                Intent intent = new Intent(SetPassWordActivity.this, LoginActivity.class);
                                intent.putExtra("phone", phone);
                                startActivity(intent);
                                finish();
                                break;
                            default:
                                ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                                break;
                        }
                    }
                });

            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields userApi and loginLogic from the application component.
        appComponent.injectSetPassWordActivity(this);
    }

    @Override
    protected void initGui() {
        // phone and capt stay null if the launcher omitted them and are passed on unchanged to the
        // API and the LoginDto.
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        capt = intent.getStringExtra("capt");
    }

    // 设置极光别名
    public static final int MSG_SET_ALIAS = 1001;

    private void setAlias() {

        // Routes the alias call through mHandler with the logged-in user id as obj, so every
        // attempt runs on the handler's thread.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, JtecApplication.getInstance().getLoginUserId()));
    }

    /**
     * Code 0 ends the loop; 6002 reposts the same alias after 1000 * 60 = 60 000 ms; any other
     * code stops without retrying.
     */
    public final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;

                case 6002:
                    // 超时，60秒后重试
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    String logs = "Failed with errorCode = " + code;
            }

        }

    };

}

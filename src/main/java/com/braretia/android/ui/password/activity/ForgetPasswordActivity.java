/*
 * Drives a three-step password reset: look up the secure phone number for an account, request an
 * SMS code to that number, then submit a new password with the code. Each step reads the
 * EditTexts, calls UserApi on the io scheduler and handles the VerfyResponse on the main thread,
 * showing the shared hud while the call runs. A status of 200 means success; any other status
 * shows the server's msg. The phone number filled in by the first step is required by the later
 * two, and a PassWordEvent posted on EventBus closes the screen.
 */
package com.braretia.android.ui.password.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.response.VerfyResponse;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.PassWordEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.concerning_rl)
    RelativeLayout concerningRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_verifycode)
    EditText edVerifycode;
    @BindView(R.id.ed_new_verifycode)
    EditText edNewVerifycode;
    @BindView(R.id.ed_new_mima)
    EditText edNewMima;
    @BindView(R.id.ed_mima)
    EditText edMima;
    @BindView(R.id.tv_new_getVerify)
    TextView tvNewGetVerify;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.input_phone_rl)
    RelativeLayout inputPhoneRl;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;

    /**
     * Created only when a code request succeeds; onDestroy cancels it so ticks stop touching views
     * after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Built in initData and shown before each request; it is dismissed in onError or onComplete,
     * never in onNext.
     */
    private KProgressHUD hud;
    @Inject
    UserApi userApi;
    /**
     * Static handle to the most recently initialised screen; nothing here resets it.
     */
    public static ForgetPasswordActivity instance;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Populates the @Inject field userApi, which must be set before any click triggers a
        // request.
        appComponent.injectEnterPhoneActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enter_phone;
    }

    @Override
    protected void initGui() {
        instance = this;
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception, if initGui runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // An absent "phone" extra yields null, which is shown as an empty field; the cursor is
        // then moved to the end of the text.
        String selectedPhone = getIntent().getStringExtra("phone");
        editText.setText(StringUtils.isEmpty(selectedPhone) ? "" : selectedPhone);
        editText.setSelection(editText.getText().length());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectEvent(PassWordEvent event) {
        // Any delivered event closes the screen; its contents are not inspected.
        if (EmptyUtils.isNotEmpty(event)) {
            finish();
        }
    }
    @Override
    protected void initData() {
        // One spinner of 110 by 110 with corner radius 5, built once and reused by every request.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5);
    }

    @OnClick({R.id.back, R.id.jiebang_tv, R.id.next_btn, R.id.tv_getVerify,R.id.tv_new_getVerify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens BangdingActivity on top; this screen is not finished and stays on the stack.
            case R.id.jiebang_tv:
              startActivity(new Intent(this,BangdingActivity.class));
                break;
            case R.id.tv_getVerify:
                // The account in edPhone is the only input needed to look up its phone number.
                if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                hud.show();
                userApi.phone(edPhone.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VerfyResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VerfyResponse verfyResponse) {
                            if (verfyResponse.getStatus() == 200) {
                                tipsTv.setVisibility(View.VISIBLE);
                                // On success msg carries the secure phone number, which is written
                                // into edVerifycode for the next two steps to send.
                                String securePhoneNum = verfyResponse.getMsg();
                                edVerifycode.setText(securePhoneNum);
                            }else {
                                ToastUtils.showShort(verfyResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            hud.dismiss();
                        }
                    });
                break;
            case R.id.tv_new_getVerify:
                // Requires both the account and the phone number filled in by the lookup step;
                // otherwise it shows a toast and sends no request.
                if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (StringUtils.isEmpty(edVerifycode.getText().toString().trim())) {
                    ToastUtils.showShort("请获取手机号");
                    return;
                }
                // The button stays disabled during the request and the countdown; every failure
                // path re-enables it.
                tvNewGetVerify.setClickable(false);//点击
                hud.show();
                // The argument order is the looked-up phone number first, then the account.
                userApi.captcha(edVerifycode.getText().toString().trim(),edPhone.getText().toString().trim())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                if (verfyResponse.getStatus() == 200) {
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                    countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            // l is the milliseconds left, and l / 1000 + 1 is
                                            // computed before the string join, so l = 59500 shows
                                            // "60秒" and l = 500 shows "1秒"; the count never shows
                                            // zero.
                                            tvNewGetVerify.setText(l / 1000 + 1 + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Restores the button's clickability and label once
                                            // the 60 seconds have passed.
                                            tvNewGetVerify.setClickable(true);//点击
                                            tvNewGetVerify.setText("获取验证码");
                                        }
                                    };
                                    countDownTimer.start();
                                }else {
                                    // A non-200 reply re-enables the button at once, because no
                                    // countdown was started.
                                    tvNewGetVerify.setClickable(true);//点击
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hud.dismiss();
                                tvNewGetVerify.setClickable(true);//点击
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });
                break;
            case R.id.next_btn:
                // nextJudge returns true when a field is missing and has already shown the toast,
                // so the click just stops here.
                if (nextJudge()) {
                    return;
                }
                String ed1 = edMima.getText().toString().trim();
                String ed2 = edNewMima.getText().toString().trim();
                // Equality is checked on trimmed text, so spaces around either entry are ignored.
                if (!ed1.equals(ed2)) {
                    ToastUtils.showShort("两次密码输入不相同");
                    return;

                }
                // Lookaheads require at least one lowercase letter, one uppercase letter and one
                // digit, and the character class allows only ASCII letters and digits, 8 to 16 in
                // all, across the whole string. Example: "Abcdefg1" passes, "abcdefg1" fails for
                // lacking an uppercase letter, and "Abcdef1!" fails on the '!'.
                String regex = "(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,16}";
                Pattern pattern_pw = Pattern.compile(regex);
                boolean result = pattern_pw.matcher(ed1).matches();
                if (!result) {
                    ToastUtils.showShort("密码必须为8到16位的数字跟字母组合(必须至少有一个数字、大写字母、小写字母,并且不能包含特殊字符)");
                    return;
                }
                // Only the lowercase hex MD5 digest of the new password is put in the request,
                // never the typed text.
                String encryptPassword = EncryptUtils.encryptMD5ToString(edMima.getText().toString().trim()).toLowerCase();
                // Keys uid, securePhoneNum and checkCode carry the account, the looked-up phone
                // number and the SMS code; plateformType is sent as the integer 2.
                Map<String, Object> restParams = new HashMap<>();
                restParams.put("uid", edPhone.getText().toString().trim());
                restParams.put("securePhoneNum", edVerifycode.getText().toString().trim());
                restParams.put("checkCode", edNewVerifycode.getText().toString().trim());
                restParams.put("password", encryptPassword);
                restParams.put("plateformType", 2);
                hud.show();
                userApi.rest(restParams).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                if (verfyResponse.getStatus() == 200) {
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                    // Success closes the screen from onNext; the hud is still
                                    // dismissed by onComplete afterwards.
                                    ForgetPasswordActivity.this.finish();
                                }else {
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });
                break;

        }
    }

    /**
     * Checks, in order, the account, the looked-up phone number, the SMS code and both password
     * fields, and toasts the first one that is empty. true means stop; false means every field
     * holds text after trimming.
     */
    private boolean nextJudge() {
        if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入账号");
            return true;
        }
        if (StringUtils.isEmpty(edVerifycode.getText().toString().trim())) {
            ToastUtils.showShort("请获取手机号");
            return true;
        }
        if (StringUtils.isEmpty(edNewVerifycode.getText().toString().trim())) {
            ToastUtils.showShort("请获取验证码");
            return true;
        }
        String ed1 = edMima.getText().toString().trim();
        String ed2 = edNewMima.getText().toString().trim();
        if (StringUtils.isEmpty(ed1) || StringUtils.isEmpty(ed2)) {
            ToastUtils.showShort("请输入密码");
            return true;
        }
        return false;
    }
}

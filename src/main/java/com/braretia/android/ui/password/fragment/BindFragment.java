/*
 * Lets a user bind a secure phone number to an account and set that account's password in a single
 * form. Tapping the code link sends the phone and account fields to UserApi.captcha, and a 200
 * status locks the link behind a 60-second countdown. Tapping next checks that the fields are
 * filled, that the two passwords match and meet the strength pattern, then hashes the password and
 * posts the form through UserApi.bind. initView must run first, because it injects userApi and
 * builds the progress HUD that both click paths use, and onDestroy cancels any running countdown.
 */
package com.braretia.android.ui.password.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.response.VerfyResponse;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class BindFragment extends BaseFragment {

    /**
     * Static slot read by getInstance; while it is null, getInstance hands back a newly built
     * BindFragment.
     */
    private static BindFragment fragment = null;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ed_verifycode)
    EditText edVerifycode;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    @BindView(R.id.ed_new_phone)
    EditText edNewPhone;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv2_new)
    TextView tv2New;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ed_mima)
    EditText edMima;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.ed_new_mima)
    EditText edNewMima;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    /**
     * Spinner shown while a request is in flight; built in initHud and dismissed by the request
     * callbacks.
     */
    private KProgressHUD hud;
    @Inject
    UserApi userApi;
    /**
     * Assigned only after a successful code request and held so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    public static BindFragment getInstance() {
        if (fragment == null) {
            return new BindFragment();
        }
        return fragment;
    }

    /**
     * Returns this screen's layout id to BaseFragment.
     */
    @Override
    public int getMianLayout() {
        return R.layout.fragment_bind;
    }

    /**
     * Builds, but does not show, a 120 by 120 indeterminate spinner; it needs getContext(), so it
     * must run while the fragment is attached.
     */
    private void initHud() {
        hud = KProgressHUD.create(getContext())
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public void initData() {

    }

    /**
     * Injects userApi from the application's component, then builds the HUD; every click uses
     * both, so this must have run before the user can tap.
     */
    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectBindFragment(this);
        initHud();
    }

    /**
     * Both the code link and the next button land here, and the view id picks the branch.
     */
    @OnClick({R.id.tv_getVerify, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerify:
                // The link stays unclickable until the countdown finishes or the request fails, so
                // only one code request is in flight at a time.
                tvGetVerify.setClickable(false);
                hud.show();
                String oldNumber = edPhone.getText().toString().trim();//获取手机号
                // No emptiness check is made on this path; the trimmed texts are sent as they are,
                // possibly empty.
                String newNumber = edNewPhone.getText().toString().trim(); //获取账号
                userApi.captcha(oldNumber, newNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse codeResponse) {
                                // Only status 200 counts as success; any other status re-enables
                                // the link and shows the server's message.
                                if (codeResponse.getStatus() == 200) {
                                    ToastUtils.showShort(codeResponse.getMsg());
                                    // Counts down 60 seconds in one-second ticks; after a success
                                    // the link is re-enabled only in onFinish.
                                    countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Adds 1 to the whole seconds left so the label never
                                            // reads 0: 59,400 ms left gives 59 + 1 = 60, and 400
                                            // ms gives 0 + 1 = 1.
                                            tvGetVerify.setText((millisUntilFinished / 1000 + 1) + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            tvGetVerify.setClickable(true);
                                            tvGetVerify.setText("获取验证码");
                                        }
                                    }.start();
                                } else { //失败
                                    tvGetVerify.setClickable(true);
                                    ToastUtils.showShort(codeResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("获取失败");
                                // An errored stream never reaches onComplete, so the HUD must be
                                // dismissed here as well.
                                hud.dismiss();
                                tvGetVerify.setClickable(true);
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });
                break;
            case R.id.next_btn:
                // nextJudge returns true once it has shown a toast for a blank field, and the
                // click stops there.
                if (nextJudge()) return;
                String oldString = edMima.getText().toString().trim(); //获取密码
                String newString = edNewMima.getText().toString().trim(); //获取确认密码
                // The two trimmed password fields must be equal; a mismatch stops before the
                // strength check.
                if (!oldString.equals(newString)) {
                    ToastUtils.showShort("两次密码输入不相同");
                    return;
                }
                // The lookaheads require at least one lowercase letter, one uppercase letter and
                // one digit, and the body allows only 8 to 16 ASCII letters or digits: Abcdef12
                // passes, abcdef12 fails for lack of an uppercase letter, and Abc12!xy fails on
                // the !.
                String regexPassword = "(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,16}";
                if (!Pattern.compile(regexPassword).matcher(oldString).matches()) {
                    ToastUtils.showShort("密码必须为8到16位的数字跟字母组合(必须至少有一个数字、大写字母、小写字母,并且不能包含特殊字符)");
                    return;
                }
                //加密密码
                String pwdMd5 = EncryptUtils.encryptMD5ToString(edMima.getText().toString().trim()).toLowerCase();
                //访问参数
                Map<String, Object> dataMap = new HashMap<>();
                // uid takes the account field and securePhoneNum the phone field, the same two
                // values the code request used; the password goes out as the lowercase MD5 hex of
                // the trimmed text.
                dataMap.put("uid", edNewPhone.getText().toString().trim());
                dataMap.put("securePhoneNum", edPhone.getText().toString().trim());
                dataMap.put("checkCode", edVerifycode.getText().toString().trim());
                dataMap.put("password", pwdMd5);
                // plateformType 2 and bindStatus 0 are fixed values sent with every bind request.
                dataMap.put("plateformType", 2);
                dataMap.put("bindStatus", 0);
                hud.show();
                userApi.bind(dataMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                // The HUD is dismissed on the first response because onComplete
                                // does nothing.
                                hud.dismiss();
                                if (verfyResponse.getStatus() == 200) {  //请求成功
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                    // On success the host activity is finished if the fragment is
                                    // still attached, and then the activity held in
                                    // ForgetPasswordActivity.instance is finished too.
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                    ForgetPasswordActivity.instance.finish();
                                } else {//请求失败
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error only hides the HUD; no message is shown.
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }

    //点击下一步的判断
    private boolean nextJudge() {
        //判断账号
        String newPhonNu = edNewPhone.getText().toString().trim();
        // Checks run in form order (account, phone, code, passwords) and stop at the first blank
        // one with a toast; true tells the caller to stop.
        if (StringUtils.isEmpty(newPhonNu)) {
            ToastUtils.showShort("请输入账号");
            return true;
        }
        //判断手机号
        String oldPhonNu = edPhone.getText().toString().trim();
        if (StringUtils.isEmpty(oldPhonNu)) {
            ToastUtils.showShort("请输入手机号");
            return true;
        }
        //判断验证码
        String verfy = edVerifycode.getText().toString().trim();
        if (StringUtils.isEmpty(verfy)) {
            ToastUtils.showShort("请获取验证码");
            return true;
        }
        // 判断密码
        String oldPwd = edMima.getText().toString().trim();
        String newPwd = edNewMima.getText().toString().trim();
        // Either password field being blank counts as missing; the caller checks that they are
        // equal.
        if (StringUtils.isEmpty(oldPwd) || StringUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入密码");
            return true;
        }
        // false means every required field is filled.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until a code request succeeds, hence the guard; cancelling
        // keeps onTick and onFinish from writing to the link after the fragment is gone.
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

}

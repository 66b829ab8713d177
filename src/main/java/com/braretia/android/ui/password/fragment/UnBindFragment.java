/*
 * Runs a three-step binding form. The user types an account into edPhone. The get-code view asks
 * userApi.phone for that account's phone number and puts the returned msg into edVerifycode. The
 * new-code view then asks userApi.captcha to send a code for that number and account, and starts a
 * 60 second countdown on itself. The code goes into edNewVerifycode, and next posts all three
 * values through userApi.bind. Each request shows the shared dialog built in initView, which must
 * therefore run before any click.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.response.VerfyResponse;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UnBindFragment extends BaseFragment {

    /**
     * Set by injectUnBindFragment in initView and used by every request below.
     */
    @Inject
    UserApi userApi;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Bound to the layout but not read by the methods shown here.
     */
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_verifycode)
    EditText edVerifycode;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    @BindView(R.id.ed_new_verifycode)
    EditText edNewVerifycode;
    @BindView(R.id.tv_new_getVerify)
    TextView tvNewGetVerify;
    @BindView(R.id.next_btn)
    Button nextBtn;
    Unbinder unbinder;

    /**
     * Returns the static instance if one is set, and otherwise builds a new fragment.
     */
    public static UnBindFragment getInstance() {
        if (fragment == null) {
            return new UnBindFragment();
        } else {
            return fragment;
        }
    }

    private static UnBindFragment fragment;
    /**
     * Holds the running countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    private KProgressHUD hud;

    private void initHud() {
        // Built with the fragment's context, so initView must run while the fragment is attached.
        hud = KProgressHUD.create(getContext()).setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_unbind;
    }

    @Override
    public void initView() {
        // Injection must come before any click, because every branch of onViewClicked calls
        // userApi.
        JtecApplication.getInstance().getAppComponent().injectUnBindFragment(this);

        initHud();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.next_btn, R.id.tv_getVerify, R.id.tv_new_getVerify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // This branch stops here after nextJudge has shown a toast for the first empty
                // field.
                if (nextJudge()) return;
                Map<String, Object> params = new HashMap<>();
                // The keys follow the request format, not the field names: the account text goes
                // under uid, edVerifycode (which holds the looked-up phone) under securePhoneNum,
                // and edNewVerifycode (the code) under checkCode.
                params.put("uid", edPhone.getText().toString().trim());
                params.put("securePhoneNum", edVerifycode.getText().toString().trim());
                params.put("checkCode", edNewVerifycode.getText().toString().trim());
                // Fixed values that are sent with every bind request.
                params.put("plateformType", 2);
                params.put("bindStatus", 1);

                hud.show();
                // The dialog is closed in onError and onComplete; on status 200 the host activity
                // is finished if the fragment is still attached.
                userApi.bind(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                // On any other status the message is shown and the form stays
                                // open, so the user can correct the fields and tap next again.
                                if (verfyResponse.getStatus() == 200) {
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                } else {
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
            case R.id.tv_getVerify:
                // An account must be entered before its phone number can be looked up.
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
                                    String msg = verfyResponse.getMsg();

                                    // On status 200 the msg field holds the phone number, and it
                                    // is written into edVerifycode, the field the later steps
                                    // read.
                                    edVerifycode.setText(msg);
                                } else {
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Closes the dialog without a message, so on failure edVerifycode
                                // keeps its previous text.
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });

                break;
            case R.id.tv_new_getVerify:
                // Both earlier steps must be done: an account, and a phone number taken from the
                // lookup.
                if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (StringUtils.isEmpty(edVerifycode.getText().toString().trim())) {
                    ToastUtils.showShort("请获取手机号");
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes. It is
                // enabled again on a non-200 status, on error, or when the countdown ends.
                tvNewGetVerify.setClickable(false);
                hud.show();
                // The first argument is the phone from edVerifycode and the second is the account
                // from edPhone.
                userApi.captcha(edVerifycode.getText().toString().trim(), edPhone.getText().toString().trim())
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
                                    // Runs for 60000 ms and ticks every 1000 ms. The view stays
                                    // unclickable for the whole time.
                                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            // Integer division rounds down, and the +1 shifts the
                                            // count so the label never shows 0. For example, l =
                                            // 59990 gives 60 and l = 700 gives 1.
                                            tvNewGetVerify.setText(l / 1000 + 1 + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Enables the view again and restores its label once
                                            // the countdown ends.
                                            tvNewGetVerify.setClickable(true);
                                            tvNewGetVerify.setText("获取验证码");
                                        }
                                    }.start();
                                } else {
                                    // A refused request starts no countdown, so the view is
                                    // enabled again immediately.
                                    tvNewGetVerify.setClickable(true);
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvNewGetVerify.setClickable(true);
                                ToastUtils.showShort("获取失败");
                                // Closes the dialog here because onComplete does not run after an
                                // error.
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                // The only place the dialog closes on success, since onNext leaves
                                // it open.
                                hud.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * The checks run in the same order as the form steps, and the first empty field stops the
     * check. For example, a blank phone field shows the second toast and returns true.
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
        return false;
    }

    /**
     * Cancels the countdown so its callbacks do not write to tvNewGetVerify after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // For this timer object the check only tests for null. The field stays null until a code
        // request succeeds.
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
    }
}

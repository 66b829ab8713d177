/*
 * Runs a screen that removes the logged-in user's secure phone binding. On start, initData reads
 * the stored login phone, asks userApi.phone for the bound number and shows it in a locked field.
 * Tapping the get-code view asks userApi.captcha to send a code and starts a 60 second countdown
 * on that view. Tapping next checks both fields and posts userApi.unbind, and the host activity is
 * finished on status 200. All requests share one progress dialog, which is built in initView, so
 * initView must run before initData or any click.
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

public class SettingUnBindFragment extends BaseFragment {


    /**
     * Filled by the injectSettingUnBindFragment call in initView. Until then it is null, so any
     * request made before injection would fail.
     */
    @Inject
    UserApi userApi;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_verifycode)
    EditText edVerifycode;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.tv_getVerify)
    TextView tvGetVerify;
    Unbinder unbinder;

    /**
     * Returns the static instance when it is set, and otherwise a new fragment.
     */
    public static SettingUnBindFragment getInstance() {
        if (fragment == null) {
            return new SettingUnBindFragment();
        } else {
            return fragment;
        }
    }

    private static SettingUnBindFragment fragment;
    /**
     * Kept in a field so onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Only the initial phone lookup is tracked, and onDestroy disposes it.
     */
    private Disposable phoneDisposable;
    private KProgressHUD hud;

    /**
     * Needs getContext, so it must run while the fragment is attached.
     */
    private void initHud() {
        hud = KProgressHUD.create(getContext()).setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_setting_unbind;
    }

    @Override
    public void initView() {
        // Injection comes first because initData and every click handler call userApi.
        JtecApplication.getInstance().getAppComponent().injectSettingUnBindFragment(this);

        initHud();
    }

    @Override
    public void initData() {
        // The field is locked because its value comes from the server lookup below, not from the
        // user.
        edPhone.setEnabled(false);
        edPhone.setClickable(false);

        String loginPhone = JtecApplication.getInstance().getSpUtils().getString("login_phone");

        // The dialog is closed in onError and onComplete, and onNext leaves it open.
        hud.show();
        userApi.phone(loginPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerfyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        phoneDisposable = d;
                    }

                    @Override
                    public void onNext(VerfyResponse verfyResponse) {
                        // On status 200 the msg field holds the bound phone number and is written
                        // into edPhone. On any other status msg is shown as a toast and edPhone
                        // stays empty, so a later next or get-code tap stops at the empty-phone
                        // check.
                        if (verfyResponse.getStatus() == 200) {
                            String msg = verfyResponse.getMsg();

                            edPhone.setText(msg);
                        } else {
                            ToastUtils.showShort(verfyResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog without a message, so a failed lookup leaves edPhone
                        // empty.
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }
                });


    }


    @OnClick({R.id.next_btn, R.id.tv_getVerify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // nextJudge returns true after showing a toast for the first empty field, and the
                // request is not sent.
                if (nextJudge()) return;
                Map<String, Object> params = new HashMap<>();
                // The uid comes from the logged-in user, not from the form. The phone and the code
                // are trimmed before sending.
                params.put("uid", JtecApplication.getInstance().getLoginUser().getUid());
                params.put("securePhoneNum", edPhone.getText().toString().trim());
                params.put("checkCode", edVerifycode.getText().toString().trim());
                // These two values are fixed for every unbind request.
                params.put("plateformType", 2);
                params.put("bindStatus", 1);

                hud.show();
                userApi.unbind(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                // The dialog is closed here because onComplete is empty; on
                                // success the host activity is finished if the fragment is still
                                // attached.
                                hud.dismiss();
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
                                // Shows a toast, then closes the dialog, because onComplete does
                                // nothing for this request.
                                ToastUtils.showShort("获取失败");
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.tv_getVerify:
                // The phone field only gets a value from the server lookup, so an empty field
                // means that lookup did not succeed.
                if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes. It is
                // enabled again on a non-200 status, on error, or when the countdown ends.
                tvGetVerify.setClickable(false);
                hud.show();
                // The code request sends both the trimmed phone number and the logged-in user's
                // uid.
                userApi.captcha(edPhone.getText().toString().trim(), JtecApplication.getInstance().getLoginUser().getUid())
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
                                    // Starts only on status 200: 60000 ms in total, with a tick
                                    // every 1000 ms, while the view stays unclickable.
                                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            // Integer division rounds down, and the +1 keeps the
                                            // label from showing 0. For example, l = 59990 gives
                                            // 59 + 1 = 60, and l = 400 gives 0 + 1 = 1.
                                            tvGetVerify.setText(l / 1000 + 1 + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // Enables the view again and restores its label once
                                            // the 60 seconds are over.
                                            tvGetVerify.setClickable(true);
                                            tvGetVerify.setText("获取验证码");
                                        }
                                    }.start();
                                } else {
                                    // On a non-200 status no countdown starts, so the view is
                                    // enabled again right away.
                                    tvGetVerify.setClickable(true);
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvGetVerify.setClickable(true);
                                ToastUtils.showShort("获取失败");
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                // Closes the dialog on success. onNext does not close it, so this
                                // is the only close on that path.
                                hud.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Checks the phone first and then the code, and stops at the first empty one. For example,
     * with a blank code it shows the code toast and returns true.
     */
    private boolean nextJudge() {
        if (StringUtils.isEmpty(edPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return true;
        }
        if (StringUtils.isEmpty(edVerifycode.getText().toString().trim())) {
            ToastUtils.showShort("请获取验证码");
            return true;
        }
        return false;
    }

    /**
     * Cancelling the countdown keeps onTick and onFinish from writing to the views after the
     * fragment is destroyed. Disposing the lookup keeps its callbacks from touching edPhone or the
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a timer object, isNotEmpty only checks for null. It is null until a code request has
        // succeeded.
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        if (phoneDisposable != null) {
            phoneDisposable.dispose();
        }
    }
}

/*
 * Removes the secure phone binding from the logged-in account on the settings screen. initData
 * asks UserApi.phone for the number linked to the account saved under login_phone and writes it
 * into the phone field. The code link sends that number with the user's uid to UserApi.captcha and
 * starts a 60-second countdown on success, and next validates the fields and posts them through
 * UserApi.unbind. On success it updates SettingBangdingActivity.instance, finishes the host
 * activity and posts a CodeEvent, and onDestroy cancels the countdown and disposes any pending
 * unbind request.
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
import com.braretia.android.ui.check.bean.CodeEvent;
import com.braretia.android.ui.password.activity.SettingBangdingActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置-解除绑定界面
 */
public class SettingBindFragment extends BaseFragment {


    /**
     * Static slot read by getInstance; while it is null, getInstance hands back a newly built
     * SettingBindFragment.
     */
    private static SettingBindFragment fragment = null;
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
    @BindView(R.id.next_btn)
    Button nextBtn;
    Unbinder unbinder;
    private KProgressHUD hud;
    @Inject
    UserApi userApi;
    /**
     * Assigned only after a successful code request; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Captured in onSubscribe of the unbind request so onDestroy can dispose it and stop its
     * callbacks from touching views after destruction.
     */
    private Disposable unbindDisposable;

    public static SettingBindFragment getInstance() {
        if (fragment == null) {
            return new SettingBindFragment();
        }
        return fragment;
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_setting_bind;
    }

    private void initHud() {
        hud = KProgressHUD.create(getContext())
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public void initData() {
        // The account comes from the app's saved preferences under login_phone; this call uses
        // userApi, so it relies on initView having injected it first.
        String account = JtecApplication.getInstance().getSpUtils().getString("login_phone");
        userApi.phone(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerfyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerfyResponse phoneResponse) {
                        // On status 200 the message field carries the phone number itself, which
                        // goes into edPhone; any other status shows the message as a toast.
                        if (phoneResponse.getStatus() == 200) {
                            String phon = phoneResponse.getMsg();
                            edPhone.setText(phon);
                        } else {
                            ToastUtils.showShort(phoneResponse.getMsg());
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
    }

    @Override
    public void initView() {
        // Injects userApi, then builds the HUD; initData and both click paths depend on these two.
        JtecApplication.getInstance().getAppComponent().injectSettingBindFragment(this);
        initHud();
    }


    @OnClick({R.id.tv_getVerify, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getVerify:
                String phone = edPhone.getText().toString().trim();
                // A blank phone returns here before the link is disabled, so the link stays
                // clickable.
                if(StringUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The link stays unclickable until the countdown ends or the request fails, which
                // keeps a single code request in flight.
                tvGetVerify.setClickable(false);
                hud.show();
                //请求获取验证码
                userApi.captcha(edPhone.getText().toString().trim(), JtecApplication.getInstance().getLoginUser().getUid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VerfyResponse codeResponse) {
                                if (codeResponse.getStatus() == 200) {
                                    ToastUtils.showShort(codeResponse.getMsg());
                                    // Counts down 60 seconds in one-second ticks; after a success
                                    // the link is re-enabled only in onFinish.
                                    countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Adds 1 to the whole seconds left: 30,000 ms shows 30
                                            // + 1 = 31 and 999 ms shows 0 + 1 = 1.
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
                                // An error re-enables the link at once and hides the HUD, since
                                // onComplete is not called after onError.
                                ToastUtils.showShort("获取失败");
                                tvGetVerify.setClickable(true);
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });
                break;
            case R.id.next_btn:
                //先做判断
                if (nextJudge()) return;
                // Fixed values sent with each unbind request: plateformType 2 and bindStatus 0.
                int plateformType = 2;
                int bindStatus = 0;
                String checkCode = edVerifycode.getText().toString().trim();
                String securePhoneNum = edPhone.getText().toString().trim();
                //访问参数
                Map<String, Object> dataMap = new HashMap<>();
                // uid comes from the logged-in user rather than a form field, and no password is
                // part of this request.
                dataMap.put("uid", JtecApplication.getInstance().getLoginUser().getUid());
                dataMap.put("securePhoneNum", securePhoneNum);
                dataMap.put("checkCode", checkCode);
                dataMap.put("plateformType", plateformType);
                dataMap.put("bindStatus", bindStatus);
                hud.show();
                userApi.unbind(dataMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VerfyResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so that only this request can be disposed in onDestroy.
                                unbindDisposable = d;
                            }

                            @Override
                            public void onNext(VerfyResponse verfyResponse) {
                                // The HUD is dismissed on the first response because onComplete
                                // does nothing.
                                hud.dismiss();
                                if (verfyResponse.getStatus() == 200) {  //请求成功
                                    ToastUtils.showShort(verfyResponse.getMsg());
                                    // On success, in this order: SettingBangdingActivity.instance
                                    // gets setType, the host activity finishes (requireNonNull
                                    // throws NullPointerException if the fragment is already
                                    // detached), then CodeEvent(true) goes to subscribers on the
                                    // default EventBus.
                                    SettingBangdingActivity.instance.setType();
                                    Objects.requireNonNull(getActivity()).finish();
                                    EventBus.getDefault().post(new CodeEvent(true));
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until a code request succeeds, hence the guard before
        // cancelling.
        if (EmptyUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();
        }
        // Only the unbind request's Disposable is kept, so it is the only subscription disposed
        // here.
        if (unbindDisposable != null) {
            unbindDisposable.dispose();
        }
    }

    //点击下一步的判断
    private boolean nextJudge() {
        //判断手机号
        String phonNu = edPhone.getText().toString().trim();
        // Only the phone and the code are required on this screen; a blank one shows a toast, and
        // true stops the click.
        if (StringUtils.isEmpty(phonNu)) {
            ToastUtils.showShort("请输入手机号");
            return true;
        }
        //判断验证码
        String verfy = edVerifycode.getText().toString().trim();
        if (StringUtils.isEmpty(verfy)) {
            ToastUtils.showShort("请获取验证码");
            return true;
        }
        // false means both required fields are filled.
        return false;
    }
}

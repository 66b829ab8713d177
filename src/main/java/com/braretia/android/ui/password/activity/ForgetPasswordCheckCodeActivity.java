/*
 * Handles the step of password recovery where the user enters the SMS code. The phone number comes
 * in the launching intent under "phone", a 30-second countdown disables the resend link, and the
 * code typed into the AuthNumberView is checked with UserApi.verify. Finishing the last digit
 * calls btnNextCheckCode directly, and the next button reaches the same method. On success it
 * opens SetPassWordActivity with the phone and the code, then finishes. reSend asks UserApi.sms
 * for a new code and restarts the countdown. userApi is filled by the injector that
 * setupActivityComponent calls.
 */
package com.braretia.android.ui.password.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cjh.authnumberviewlibrary.AuthNumberView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.observer.ApiRspObserver;
import com.braretia.android.api.observer.ApiRspObserverBuilder;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * description: 忘记密码-验证码
 */
public class ForgetPasswordCheckCodeActivity extends BaseActivity {
    @BindView(R.id.password)
    AuthNumberView gridPasswordView;
    @BindView(R.id.phone_tv)
    TextView extiPhone;
    @BindView(R.id.resend_tv)
    TextView resendTv;
    @BindView(R.id.resend_tv2)
    TextView resend2Tv;
    /**
     * Countdown state shared by resend() and its TimerTask; count is read and decremented only
     * inside runOnUiThread.
     */
    private TimerTask timerTask;
    private int count;
    private Timer timer;
    @Inject
    UserApi userApi;
    /**
     * Set from the intent in initGui; used by sms and verify and passed on to the next screen.
     */
    private String phone;
    /**
     * Code from the last completed AuthNumberView entry; it stays null until the first completion,
     * and btnNextCheckCode rejects that case.
     */
    private String inputPsw;
    private MaterialDialog.Builder builder;


    /**
     * Shows a progress dialog that outside touches cannot dismiss, requests a new SMS code for
     * phone, and restarts the countdown.
     */
    @OnClick(R.id.resend_tv)
    public void reSend() {
        //发送验证码
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(R.style.MyDialogStyle);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        progressDialog.setMessage(getString(R.string.loadnowing));
        progressDialog.show();
        // On a network error only the dialog is dismissed, and no message is shown.
        userApi.sms(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse apiResponse) {
                progressDialog.dismiss();
                if (apiResponse.getSuccess()) {
                    ToastUtils.showShort(R.string.verficationCodeToPhone);
                }
                // An error code of 2009 or any non-empty error message shows the server's message,
                // so a successful reply that also carries a message shows two toasts.
                if (apiResponse.getErrorCode() == 2009 || EmptyUtils.isNotEmpty(apiResponse.getErrorMessage())) {
                    ToastUtils.showShort(apiResponse.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
        // Called right after subscribing, without waiting for the reply, so the countdown restarts
        // even if the request later fails.
        resend();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Checks the entered code, then calls verify through an ApiRspObserver built from local
     * callbacks plus erroCodeConsumer.
     */
    @OnClick(R.id.next_btn)
    public void btnNextCheckCode() {
        // A null or empty code only shows a toast; no request is made and no dialog is shown.
        if (EmptyUtils.isEmpty(inputPsw) || inputPsw.length() == 0) {
            ToastUtils.showShort(R.string.verficationNoEmpty);
        } else {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(R.style.MyDialogStyle);
            progressDialog.setMessage(getString(R.string.waiting));
            progressDialog.show();
            //验证验证码是否的无误
            Consumer<Integer> erroCallback = new Consumer<Integer>() {
                @Override
                public void accept(@NonNull Integer integer) throws Exception {
                    //网络连接错误
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                }
            };

            Consumer<String> successCallback = new Consumer<String>() {
                @Override
                public void accept(@NonNull String s) throws Exception {
                    builder.cancelable(true);
                    // Passes the phone and the entered code as "phone" and "capt" with action
                    // "forgetPsw", then finishes so going back from the next screen skips code
                    // entry.
                    Intent intent = new Intent(ForgetPasswordCheckCodeActivity.this, SetPassWordActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("capt", inputPsw);
                    intent.setAction("forgetPsw");
                    startActivity(intent);
                    finish();

                }
            };
            Action completeCallback = new Action() {
                @Override
                public void run() throws Exception {
                    //隐藏进度对话框
                    progressDialog.dismiss();
                }
            };
            // erroCodeConsumer is a field initialized when the activity is constructed, so it
            // already exists when this builder runs.
            ApiRspObserver<String> apiRspObserver = new ApiRspObserverBuilder<String>()
                    .setComplete(completeCallback).setErrorCallback(erroCallback).setSuccessCallBack(successCallback)
                    .setErrorCodeCallback(erroCodeConsumer).createApiResponseObserver();
            //发起服务
            userApi.verify(phone, inputPsw).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiRspObserver);
        }

    }

    /**
     * For any server error code, clears the entered digits and shows the same verification-error
     * toast so the user can type the code again.
     */
    Consumer<Integer> erroCodeConsumer = new Consumer<Integer>() {
        @Override
        public void accept(@NonNull Integer integer) throws Exception {
            if (integer == 10004) {
                gridPasswordView.resetCode();
                ToastUtils.showShort(R.string.verificationCodeError);
            } else {
                gridPasswordView.resetCode();
                ToastUtils.showShort(R.string.verificationCodeError);
            }
        }
    };


    @Override
    protected int getContentLayout() {
        return R.layout.activity_enter_code;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectForgetPasswordCheckCodeActivity(this);
    }

    /**
     * Starts the countdown, reads the phone from the intent, and registers the listener that
     * submits the code once all digits are entered.
     */
    @Override
    protected void initGui() {
        // The countdown starts as soon as the screen opens, so the resend link is disabled for the
        // first 30 seconds.
        resend();
        builder = new MaterialDialog.Builder(ForgetPasswordCheckCodeActivity.this);
        phone = getIntent().getStringExtra("phone");
        extiPhone.setText(phone);
        gridPasswordView.setCodeBackground(R.drawable.shape_red);
        gridPasswordView.addCodeFinishListene(new AuthNumberView.CodeFinishListener() {
            @Override
            public void addCodeFinishListener(String text) {
                inputPsw = text;
                // Completing the code submits it automatically, with no tap on the next button.
                btnNextCheckCode();
            }
        });
    }
    /**
     * Example: count starts at 30 and the task runs at 0 ms, then every 1000 ms. Ticks one to
     * thirty show 30 down to 1 and keep the link unclickable. The tick at about 30 s sees 0,
     * re-enables the link, shows resend_tv2 and cancels the timer.
     */
    private void resend() {
        count = 30;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, so the view updates and the
                // count change are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count > 0) {
                            // The label is the resetVerification string followed by the remaining
                            // seconds and a closing parenthesis.
                            resendTv.setText(getString(R.string.resetVerification) + count + ")");
                            resendTv.setClickable(false);
                            resendTv.setTextColor(getResources().getColor(R.color.textColor));
                            resend2Tv.setVisibility(View.GONE);

                        } else {
                            resendTv.setText(getString(R.string.reset));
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
        // Zero delay makes the first label appear immediately; the 1000 ms period makes count a
        // number of seconds.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void initData() {

    }


}

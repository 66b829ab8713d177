/*
 * Handles the verification-code step for the phone number passed in the "phone" extra. It runs a
 * 30-second countdown that locks the resend link, and asks the server to send or check a code.
 * initGui starts the countdown and registers a listener on the code view. Once every digit is
 * entered, that listener stores the code in inputPsw and calls btnNextCheckCode, which the next
 * button also calls. A successful check opens NewEnterpriseThirActivity with the phone and code
 * and closes this screen, while an error code clears the entered digits.
 */
package com.braretia.android.ui.newentprise.activity;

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

public class NewEnterpriseSecActivity extends BaseActivity  {

    @BindView(R.id.password)
    AuthNumberView gridPasswordView;
    private TimerTask timerTask;
    @BindView(R.id.phone_tv)
    TextView extiPhone;
    private Timer timer;
    private int count;
    @BindView(R.id.resend_tv)
    TextView resendTv;
    @BindView(R.id.resend_tv2)
    TextView resend2Tv;
    @Inject
    UserApi userApi;
    private MaterialDialog.Builder builder;
    private String phone;
    private String inputPsw;
    @Override
    protected void initGui() {
        // Only starts the countdown and makes no SMS request, so the resend link stays locked for
        // the first 30 seconds on entry.
        resend();
        builder=new MaterialDialog.Builder(this);
        phone=getIntent().getStringExtra("phone");
        extiPhone.setText(phone);
        gridPasswordView.setCodeBackground(R.drawable.shape_red);
        gridPasswordView.addCodeFinishListene(new AuthNumberView.CodeFinishListener() {
            @Override
            public void addCodeFinishListener(String numberStr) {
                // The full code string is kept in inputPsw so that a later tap on the next button
                // can check it again without retyping.
                inputPsw=numberStr;
                btnNextCheckCode();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewEnteriseSecActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enter_code;
    }

    @OnClick(R.id.resend_tv)
    public void reSend(){
        ProgressDialog pd=new ProgressDialog(NewEnterpriseSecActivity.this);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(R.style.MyDialogStyle);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        pd.setMessage(getString(R.string.loadNow));
        pd.show();
        // The request runs on an io thread and its result arrives on the main thread. There the
        // dialog is dismissed in onNext or onError.
        userApi.sms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        pd.dismiss();
                        if (apiResponse.getSuccess()) ToastUtils.showShort(R.string.verficationCodeToPhone);
                        // The server message is shown when errorCode is 2009 or when any message
                        // is present. A success that also carries a message therefore shows two
                        // toasts in turn.
                        if (apiResponse.getErrorCode() == 2009 || EmptyUtils.isNotEmpty(apiResponse.getErrorMessage()))
                            ToastUtils.showShort(apiResponse.getErrorMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        pd.dismiss();
                        ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Restarts the countdown right after subscribing, without waiting for the response, so the
        // link locks again even if the request later fails.
        resend();
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }
    /**
     * With count starting at 30 and no initial delay, the first thirty ticks show 30 down to 1 and
     * keep the link disabled. The thirty-first tick, at count 0 and about 30 seconds in,
     * re-enables it, shows resend2Tv and cancels the timer.
     */
    private void resend(){
        count = 30;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on a background thread, so the views and count are touched
                // only inside the runnable posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count > 0) {
                            resendTv.setText(getString(R.string.resetVerification) + count + ")");
                            resendTv.setClickable(false);
                            resendTv.setTextColor(getResources().getColor(R.color.textColor));
                            resend2Tv.setVisibility(View.GONE);
                        } else {
                            resendTv.setText(R.string.reset);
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
    /**
     * Receives the server's error code from the check request. For any value, 10004 included, it
     * clears the entered digits and shows the verification-error toast.
     */
    Consumer<Integer> erroCodeConsumer=new Consumer<Integer>() {
        @Override
        public void accept(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
            if (integer == 10004) {
                gridPasswordView.resetCode();
                ToastUtils.showShort(R.string.verificationCodeError);
            } else {
                gridPasswordView.resetCode();
                ToastUtils.showShort(R.string.verificationCodeError);
            }
        }
    };
    @OnClick(R.id.next_btn)
    public void btnNextCheckCode() {
        // A null or empty code stops here with a toast, and no dialog or request is started.
        if (EmptyUtils.isEmpty(inputPsw) || inputPsw.length() == 0) {
            ToastUtils.showShort(R.string.verficationNoEmpty);
        } else {
            ProgressDialog pd1=new ProgressDialog(this);
            pd1.setCanceledOnTouchOutside(false);
            pd1.setProgressStyle(R.style.MyDialogStyle);
            pd1.setMessage(getString(R.string.waiting));
            pd1.show();
            // Dismisses the progress dialog itself before showing the network-error toast.
            Consumer<Integer> errorCallback = new Consumer<Integer>() {
                @Override
                public void accept(@NonNull Integer integer) throws Exception {
                    pd1.dismiss();
                    ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                }
            };
            // The returned string is not used, and only the phone and the entered code go forward.
            Consumer<String> successCallback = new Consumer<String>() {
                @Override
                public void accept(@NonNull String o) throws Exception {
                    Intent intent = new Intent(NewEnterpriseSecActivity.this, NewEnterpriseThirActivity.class);
                    intent.putExtra("phone", phone);
                    // The code goes on as entered, leading zeros included.
                    intent.putExtra("capt",inputPsw);
                    // Marks the intent with the action "forgetPsw" for the next screen to read.
                    intent.setAction("forgetPsw");
                    startActivity(intent);
                    // Closing this screen means pressing back in the next one does not return to
                    // the code entry.
                    finish();
                }
            };
            Action completeCallback = new Action() {
                @Override
                public void run() throws Exception {
                    pd1.dismiss();
                }
            };
            // Combines the four callbacks into one observer. Which callback runs for which
            // response is decided inside ApiRspObserver.
            ApiRspObserver<String> observer = new ApiRspObserverBuilder<String>()
                    .setComplete(completeCallback)
                    .setErrorCallback(errorCallback)
                    .setSuccessCallBack(successCallback)
                    .setErrorCodeCallback(erroCodeConsumer)
                    .createApiResponseObserver();
            userApi.verifyEnterprise(phone, inputPsw)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}

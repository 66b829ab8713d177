/*
 * Validates the typed phone number and checks it with enterprseApi.exists. It then requests a code
 * through userApi and, on success, opens NewEnterpriseSecActivity with the number. Both calls run
 * on the io scheduler with callbacks on the main thread. The code request is started only from a
 * successful exists response. A progress dialog covers only the first call.
 */
package com.braretia.android.ui.newentprise.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.EnterprseApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewEnterpriseFirActivity extends BaseActivity {
    /**
     * Source of the phone number. It is read and trimmed again at each step, so every request uses
     * the field's text at that moment.
     */
    @BindView(R.id.edit)
    EditText editText;
    @Inject
    UserApi userApi;
    @Inject
    EnterprseApi enterprseApi;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The emptiness check runs first so that an empty field gets its own message rather than the
     * invalid-number one. Example: "  " trims to "" and shows phoneNumNoEmpty, while "12345" fails
     * isMobile and shows phoneNumNo.
     */
    @OnClick(R.id.next_btn)
    public void next() {
        if (editText.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(R.string.phoneNumNoEmpty);
        } else if (!isMobile(editText.getText().toString().trim())) {
            ToastUtils.showShort(R.string.phoneNumNo);
        } else {
            final ProgressDialog pd = new ProgressDialog(this);
            // Touches outside do not dismiss the dialog. Back still cancels it, and the empty
            // cancel listener leaves the request running.
            pd.setCanceledOnTouchOutside(false);
            pd.setProgressStyle(R.style.MyDialogStyle);
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            pd.setMessage(getString(R.string.loadNow));
            pd.show();
            enterprseApi.exists(editText.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<String> response) {
                            if (EmptyUtils.isNotEmpty(response)) {
                                // The dialog is closed before the code request starts, so the
                                // second call runs with no progress indicator.
                                if (response.getSuccess()) {
                                    pd.dismiss();
                                    userApi.code(editText.getText().toString().trim())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<ApiResponse>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(ApiResponse response) {
                                                    // Error code 2009 or any non-empty error message is
                                                    // treated as failure and the message is shown. The
                                                    // success flag is read only when neither applies.
                                                    if (response.getErrorCode() == 2009 || EmptyUtils.isNotEmpty(response.getErrorMessage())) {
                                                        ToastUtils.showShort(response.getErrorMessage());
                                                    } else {
                                                        if (response.getSuccess()) {
                                                            // The trimmed number is passed on under "phone", the
                                                            // same extra key NewEnterpriseFinalActivity reads.
                                                            Intent intent = new Intent(NewEnterpriseFirActivity.this, NewEnterpriseSecActivity.class);
                                                            intent.putExtra("phone", editText.getText().toString().trim());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }

                                                // A failed code request shows sendFail; the progress
                                                // dialog is already gone by then.
                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtils.showShort(R.string.sendFail);

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                } else {
                                    // A rejected number shows the server's data text if present,
                                    // else its error message, else nothing.
                                    pd.dismiss();
                                    if (EmptyUtils.isNotEmpty(response.getData())) {
                                        ToastUtils.showShort(response.getData());
                                    } else if (EmptyUtils.isNotEmpty(response.getErrorMessage())) {
                                        ToastUtils.showShort(response.getErrorMessage());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error from the exists call closes the dialog and shows the
                            // connection message.
                            pd.dismiss();
                            ToastUtils.showShort(getString(R.string.noConToJtCheckNetWork));

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Fills userApi and enterprseApi from the app component; next() needs both.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewEnterpriseFirActivity(this);
    }

    /**
     * Accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits. Example:
     * "13812345678" passes, "16012345678" fails on its second digit, and "1381234567" is one digit
     * short. Empty or null input returns false before matching.
     */
    public boolean isMobile(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][34578]\\d{9}");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enter_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

    }
}

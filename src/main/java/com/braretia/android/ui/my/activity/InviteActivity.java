package com.braretia.android.ui.my.activity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.InviteApi;
import com.braretia.android.app.AppComponent;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Invite colleagues (from the profile tab): asks the server for a new enterprise invite code and
 * shows it like NewInviteActivity.
 */
public class InviteActivity extends NewInviteActivity {

    @Inject
    InviteApi inviteApi;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectJtecInviteActivity(this);
    }

    @Override
    protected void initData() {
        inviteApi.code().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (response.getSuccess() && EmptyUtils.isNotEmpty(response.getData())) {
                            showCode(response.getData());
                        } else {
                            ToastUtils.showShort(R.string.noInviteStaffWait);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.noInviteStaffWait);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

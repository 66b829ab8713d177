/*
 * Manages the logged-in user's enterprise from three rows. Invite fetches an invite code and opens
 * NewInviteActivity with it, and back finishes the screen. Cancel asks for confirmation, then
 * cancels the enterprise on the server, logs out and kills the app. Both network actions run on
 * the io scheduler and deliver results on the main thread. They share one progress spinner field,
 * and each dismisses the old spinner before creating its own. From initGui on, the screen also
 * listens on EventBus for AdminInviteFlagEvent and may block access with a dialog that finishes
 * it.
 */
package com.braretia.android.ui.newentprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.EnterprseApi;
import com.braretia.android.api.InviteApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.User;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.cb.BackCallBack;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.my.activity.NewInviteActivity;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ws.event.AdminInviteFlagEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseManageActivity extends BaseActivity {

    /**
     * The three injected fields are filled by setupActivityComponent; invite and cancel call
     * through them, so injection has to happen before any click is handled.
     */
    @Inject
    EnterprseApi enterprseApi;
    @Inject
    LogoutLogic logoutLogic;
    @Inject
    InviteApi inviteApi;
    /**
     * The cancel row. initGui hides it for child admins, so they have no way to reach cancel().
     */
    @BindView(R.id.cancel_rl)
    RelativeLayout cancleRl;
    /**
     * Single spinner shared by invite and cancel. Each flow dismisses whatever it holds before
     * replacing it, so an older spinner is not left on screen once the field is overwritten.
     */
    private KProgressHUD hud;

    /**
     * Shows a spinner and requests an invite code. A successful response with a non-empty code
     * opens NewInviteActivity with the code under the "code" extra. A successful response with no
     * code only closes the spinner. A failure or error shows the wait message.
     */
    @OnClick(R.id.invite_rl)
    public void invite() {
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        // The request runs on the io scheduler and its callbacks come back on the main thread, so
        // hud and startActivity are touched on the UI thread.
        inviteApi.code().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // The spinner is dismissed for every response; an unsuccessful one shows
                        // a message.
                        hud.dismiss();
                        if (response.getSuccess()) {
                            if (EmptyUtils.isNotEmpty(response.getData())) {
                                Intent intent = new Intent(EnterpriseManageActivity.this, NewInviteActivity.class);
                                intent.putExtra("code", response.getData());
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort(R.string.noInviteStaffWait);
                        }
                    }

                    // Errors from the call arrive here instead of onNext, so the spinner is
                    // dismissed here as well.
                    @Override
                    public void onError(Throwable e) {
                        hud.dismiss();
                        ToastUtils.showShort(R.string.noInviteStaffWait);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    /**
     * Asks for confirmation first, and only the positive button starts the cancellation. The
     * negative button only closes any spinner still held in hud, such as one left from invite.
     */
    @OnClick(R.id.cancel_rl)
    public void cancel() {
        new AlertDialog(this).builder().setTitle(getString(R.string.logoutEnterpriseOr))
                .setPositiveButton(getString(R.string.logoff), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(EnterpriseManageActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(EnterpriseManageActivity.this.getString(R.string.logouting))
                                .show();
                        // The enterprise id is read from the current login user at click time, and
                        // the request is made only when it passes the emptiness check.
                        int enterpriseId = JtecApplication.getInstance().getLoginUser().getEnterpriseId();
                        if (EmptyUtils.isNotEmpty(enterpriseId)) {
                            enterprseApi.cancel(enterpriseId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<ApiResponse<String>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(ApiResponse<String> response) {
                                            if (EmptyUtils.isNotEmpty(response)) {
                                                // On success, the local enterprise data and the
                                                // access token are cleared before the double logout
                                                // starts. Whichever way doubleLogout ends, the
                                                // spinner is closed and the app is killed.
                                                if (response.getSuccess()) {
                                                    ServiceFactory.getDbService().destoryEnterprise();
                                                    JtecApplication.getInstance().removeAccessToken();
                                                    logoutLogic.doubleLogout(new BackCallBack() {
                                                        @Override
                                                        public void onBack() {
                                                            // runOnUiThread makes the dismissal run on the main
                                                            // thread whatever thread calls onBack; the app is
                                                            // killed right after.
                                                            runOnUiThread(() -> hud.dismiss());
                                                            AppManager.getInstance().killAndFinishApp();
                                                        }

                                                        @Override
                                                        public void onFailed() {
                                                            runOnUiThread(() -> hud.dismiss());
                                                            AppManager.getInstance().killAndFinishApp();
                                                        }
                                                    });
                                                } else {
                                                    // For a rejected cancel, the server's text is
                                                    // preferred: data if non-empty, else errorMessage;
                                                    // when both are empty, nothing is shown.
                                                    runOnUiThread(() -> hud.dismiss());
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
                                            // Any error from the cancel call closes the spinner
                                            // and shows the generic failure message.
                                            if (EmptyUtils.isNotEmpty(hud)) {
                                                hud.dismiss();
                                            }
                                            ToastUtils.showShort(R.string.logoffFail);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hud != null) {
                    runOnUiThread(() -> hud.dismiss());
                }
            }
        }).show();
    }

    /**
     * Fills enterprseApi, logoutLogic and inviteApi from the app's Dagger component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectEnterpriseManageActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_enterprise_manage;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Registering only when not already registered avoids the exception EventBus throws when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Child admins lose the cancel row; with no login user, the row stays visible.
        User loginUser = JtecApplication.getInstance().getLoginUser();
        if (EmptyUtils.isNotEmpty(loginUser)) {
            if (loginUser.getChildAdminFlag()) {
                cancleRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, which the dialog needs. When the event's admin flag is set, a
     * non-cancelable dialog shows the no-permission message, and its only button finishes this
     * screen, so the user cannot stay on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAdminFlag(AdminInviteFlagEvent event) {
        if (event.isAdmin()) {
            new AlertDialog(this).builder().setMsg(getString(R.string.noManagePermission))
                    .setCancelable(false).setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }
}

/*
 * Shown when the account is forced offline. On creation it tears down the live message connection,
 * asks the server to log out, and shows a dialog that cannot be cancelled. The injected
 * logoutLogic is used inside initGui, so setupActivityComponent must have filled it first. The
 * dialog's only button closes every activity AppManager tracks and opens the login screen.
 */
package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.view.View;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.cb.BackCallBack;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcHeartbeatManager;

import javax.inject.Inject;

/***
 * 在其他设备登录后，被踢通知页面
 */
public class AlertDialogActivity extends BaseActivity {
    @Inject
    LogoutLogic logoutLogic;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAlertDialogActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_alert_dialog;
    }

    @Override
    protected void initGui() {
        displayAlert();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen and does not open the login screen; the dialog's button is
        // the path that clears the other activities.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void displayAlert() {

        // 断开WebSocket服务
        if (WebSocketService.instance.isConnect()) {
            JtecApplication.getInstance().removeAccessToken();
            WebSocketService.instance.destroy();
            JtecApplication.getInstance().setLogin(false);
            JtecApplication.getInstance().setCompleted(false);
            EcHeartbeatManager.instance().onMsgServerDisconn();
        }

        logoutLogic.forceLogout(new BackCallBack() {
            @Override
            public void onBack() {
                JtecApplication.getInstance().removeAccessToken();
            }

            @Override
            public void onFailed() {
                // The failure callback posts token removal to the UI thread, while onBack removes
                // it on whatever thread calls it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JtecApplication.getInstance().removeAccessToken();
                    }
                });

            }
        });

        new AlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("您的示例应用账号已在另一台设备上登录，您已被迫下线")
                .setMsg("请注意，如果这次操作并非您本人的操作，那么您的密码可能已经泄露，请立即修改示例应用密码，防止示例应用账号被盗用。")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().finishAllActivity();
                        Intent intent = new Intent(AlertDialogActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
    }
}

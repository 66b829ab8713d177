/*
 * Wires the settings screen's rows to actions: opening other screens or web pages, clearing the
 * cache, and logging out. Logging out clears the stored token and form data, starts a progress
 * overlay only when the network is up, and calls the injected logout logic. That logic's success
 * callback stops location, pushes the alias "0" and returns to login, while its failure callback
 * exits the app. A data-sync completion event repeats the logout while the overlay field is set.
 * The static handler and alias callback re-send a push alias one minute after a 6002 result.
 */
package com.braretia.android.ui.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.sync.DataSyncCompleteEvent;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.cb.BackCallBack;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.bean.StopLocation;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.password.activity.SettingBangdingActivity;
import com.braretia.android.ui.widget.widget.ActionSheetDialog;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.SettingUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    /**
     * Filled by setupActivityComponent through the app component; every logout path calls it, so
     * it must be injected before any of them runs.
     */
    @Inject
    LogoutLogic logoutLogic;
    @BindView(R.id.js_sdk_layout)
    public RelativeLayout jsSdkTestLayout;
    /**
     * One progress overlay shared by every logout path; it is created only when the network is
     * connected, and onReceiveComplete uses its non-null state to decide whether to act.
     */
    private KProgressHUD hud;

    @OnClick(R.id.process_rl)
    public void process() {
        SettingUtils.enterWhiteListSetting(this);
    }

    @OnClick(R.id.quit_back_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl3)
    public void changeInfo() {
        startActivity(new Intent(this, MyDetailsActivity.class));
    }


    @OnClick(R.id.rl5)
    public void safe() {
        startActivity(new Intent(this, AccountActivity.class));
    }

    @OnClick(R.id.rl6)
    public void newInfo() {
        startActivity(new Intent(this, PushActivity.class));
    }


    @OnClick(R.id.bind_rl)
    public void bind() {
        startActivity(new Intent(this, SettingBangdingActivity.class));
    }

    @OnClick(R.id.js_sdk_layout)
    public void onClieckJsSDKTest() {
        Intent intent = new Intent(this, WorkAppActivity.class);
        // The unix-time query value changes the URL on every tap, so each launch asks for a
        // different address.
        intent.putExtra("url", "http://203.0.113.10/media/bridge-demo/index.html?_=" + DateTimeUtil.unixTime());
        intent.putExtra("title", "桥接函数测试");
        startActivity(intent);
    }

    @OnClick(R.id.rl10)
    public void reseponse() {
        Intent intent = new Intent(this, WorkAppActivity.class);
        intent.putExtra("url", "http://app.example:8888//media//page/feedback/");
        intent.putExtra("title", "扫描网页");
        startActivity(intent);
    }

    @OnClick(R.id.cache_rl)
    public void clearCahce() {
        // The toast depends on the boolean that clear() returns, so a partial failure reports
        // failure.
        if (CacheUtils.getInstance().clear()) {
            ToastUtils.showShort("清除成功");
        } else {
            ToastUtils.showShort("清除失败");
        }
    }

    @OnClick(R.id.rl11)
    public void more() {
        startActivity(new Intent(this, ConcerningActivity.class));
    }

    @OnClick(R.id.rl12)
    public void quit() {
        // Inflated with no parent because the bottom sheet becomes the view's container.
        View view = LayoutInflater.from(this).inflate(R.layout.login_out_layout, null);
        RelativeLayout rl1Layout = (RelativeLayout) view.findViewById(R.id.rl1);
        RelativeLayout logoutLayout = (RelativeLayout) view.findViewById(R.id.rl2);
        RelativeLayout cancelLayout = (RelativeLayout) view.findViewById(R.id.rl3);

        Dialog dialog = StyledDialog.buildCustomBottomSheet(view).setCancelable(true, true).show();

        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier overlay is dismissed before the field is overwritten, so no overlay
                // is left showing without a reference.
                if (hud != null) {
                    hud.dismiss();
                }
                // When offline no overlay is made, so the field keeps its earlier, already
                // dismissed value or stays null.
                if (NetworkUtils.isConnected()) {
                    hud = KProgressHUD.create(SettingActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(getString(R.string.logouting))
                            .setSize(110, 110)
                            .show();
                }
                // Token and form data are removed before the logout call, so they are gone whether
                // the callback reports success or failure.
                JtecApplication.getInstance().removeAccessToken();
                JtecApplication.getInstance().removeFormDAta();

                logoutLogic.logout(new BackCallBack() {
                    @Override
                    public void onBack() {
                        EventBus.getDefault().post(new StopLocation(true));
                    JtecApplication application = JtecApplication.getInstance();
                    SPUtils spUtils = application.getSpUtils();
                    // The key is the phone value followed by "changeUser", e.g. phone "100" gives
                    // "100changeUser"; only when that flag is true are all shared preferences
                    // wiped.
                    if (application.getSpUtils().getBoolean(application.getPhone()+"changeUser")) {
                        spUtils.clear();
                    }
                        LogUtils.d("gotoLogin --- ");
                        setAlias();
                        gotoLogin();
                    }

                    @Override
                    public void onFailed() {
                        AppManager.getInstance().exit();
                    }
                });
                // The sheet closes as soon as logout starts, without waiting for either callback.
                dialog.dismiss();
            }
        });


        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    /**
     * All activities are finished first and LoginActivity is started after, so the login screen is
     * the only one left on the stack.
     */
    protected void gotoLogin() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectQuitActivity(this);
    }

    @Override
    protected void initGui() {
        // The check stops a second register call, which EventBus rejects for an object that is
        // already a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Delivered on the main thread. It acts only when an overlay has been created by an earlier
     * connected logout; it dismisses it and runs logout again, but unlike the sheet path it does
     * not check the changeUser flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveComplete(DataSyncCompleteEvent event) {


        if (hud != null) {
            hud.dismiss();
            logoutLogic.logout(new BackCallBack() {
                @Override
                public void onBack() {
                    EventBus.getDefault().post(new StopLocation(true));
                    LogUtils.d("gotoLogin --- ");
                    setAlias();
                    gotoLogin();
                }

                @Override
                public void onFailed() {
                    AppManager.getInstance().exit();
                }
            });
        }
    }

    /**
     * Runs the same logout sequence as the bottom sheet's logout row, minus the preference wipe;
     * the chosen index is not read.
     */
    private final ActionSheetDialog.OnSheetItemClickListener sheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {

        @Override
        public void onClick(int which) {
            if (hud != null) {
                hud.dismiss();
            }
            if (NetworkUtils.isConnected()) {
                hud = KProgressHUD.create(SettingActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(getString(R.string.logouting))
                        .setSize(110, 110)
                        .show();
            }
            JtecApplication.getInstance().removeAccessToken();
            JtecApplication.getInstance().removeFormDAta();

            logoutLogic.logout(new BackCallBack() {
                @Override
                public void onBack() {
                    EventBus.getDefault().post(new StopLocation(true));
                    LogUtils.d("gotoLogin --- ");
                    setAlias();
                    gotoLogin();
                }

                @Override
                public void onFailed() {
                    AppManager.getInstance().exit();
                }
            });
        }
    };

    /**
     * Message code that JpushAliasHanler treats as a request to send the alias held in msg.obj.
     */
    public final static int MSG_SET_ALIAS = 1001;

    /**
     * Created with no explicit looper, so it runs on the looper of the thread that first
     * initialises this class.
     */
    public static Handler mHandler = new JpushAliasHanler();

    /**
     * Code 0 and every code other than 6002 end here; 6002 queues the same alias again for 60000
     * ms later, so repeated 6002 results keep retrying once a minute.
     */
    public static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // retry setting the alias after one minute
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On MSG_SET_ALIAS it turns msg.obj into a string and sets it as the alias with null tags. It
     * passes mAliasCallback, so a 6002 result loops back into this handler.
     */
    public static class JpushAliasHanler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(JtecApplication.getInstance().getApplicationContext(), String.valueOf(msg.obj), null, mAliasCallback);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * The Integer 0 passes through String.valueOf in the handler, so the alias sent is the string
     * "0".
     */
    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, 0));
    }
}

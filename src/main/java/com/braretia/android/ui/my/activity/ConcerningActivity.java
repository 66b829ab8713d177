/*
 * About screen showing the version name and code, four agreement pages opened in WorkAppActivity,
 * and a manual update check. updateVersion shows a spinner, reads the version name and asks
 * CheckUpdateUtils through the injected apiService. On success it may request storage permission
 * and then shows a custom update dialog. The dialog's update button checks that the system
 * download provider is enabled, opening its settings page if not. It then opens the update URL
 * through ACTION_VIEW only if storage permission is granted, and otherwise requests it again.
 */
package com.braretia.android.ui.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ApiService;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.network.CheckUpdateUtils;
import com.braretia.android.network.bean.UpdateAppInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class ConcerningActivity extends BaseActivity {
    /**
     * Filled by ConcerningActivity_ViewBinding from R.id.version_tv.
     */
    @BindView(R.id.version_tv)
    TextView version;
    /**
     * Re-read in initGui and before each check. If a lookup throws it keeps its previous value,
     * which is null the first time, and then shows as the text "null".
     */
    private String versionName;
    /**
     * Spinner of the latest check. Any earlier one is dismissed first, so repeated taps leave one
     * showing.
     */
    private KProgressHUD hud;
    /**
     * Set by ConcerningActivity_MembersInjector through the component call in
     * setupActivityComponent; it must be set before checkUpdate runs.
     */
    @Inject
    public ApiService apiService;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_concerning;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectConcerningActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        //获取版本号
        PackageManager packageManager = getPackageManager();
        String packageName = getApplication().getPackageName();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Combines the version label, the version name and the integer version code into one line
        // of text.
        version.setText(getString(R.string.versionCode) + versionName+"  版本编码："+ AppUtils.getAppVersionCode());
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.rl5)
    public void copyRight() {
        // The four agreement handlers differ only in the code query value of the URL and the title
        // string sent to WorkAppActivity.
        Intent intent = new Intent(this, WorkAppActivity.class);
        intent.putExtra("url", "http://help.example:8888//media//page/help/#/agreementContent?code=copyright");
        intent.putExtra("title",getString(R.string.copyright));
        startActivity(intent);
    }

    @OnClick(R.id.rl6)
    public void secret() {
        Intent intent = new Intent(this, WorkAppActivity.class);
        intent.putExtra("url", "http://help.example:8888//media//page/help/#/agreementContent?code=privacy");
        intent.putExtra("title",getString(R.string.privacyPolicy));
        startActivity(intent);
    }

    @OnClick(R.id.rl8)
    public void service() {
        Intent intent = new Intent(this, WorkAppActivity.class);
        intent.putExtra("url", "http://help.example:8888//media//page/help/#/agreementContent?code=service");
        intent.putExtra("title",getString(R.string.serviceprotocol));
        startActivity(intent);
    }

    @OnClick(R.id.rlregister)
    public void regeister() {
        Intent intent = new Intent(this, WorkAppActivity.class);
        intent.putExtra("url", "http://help.example:8888//media//page/help/#/agreementContent?code=register");
        intent.putExtra("title",getString(R.string.registeprotocol));
        startActivity(intent);
    }

    @OnClick(R.id.updateRl)
    public void checkUpdate() {
        updateVersion();
    }

    private void updateVersion() {
        if (hud != null) {
            hud.dismiss();
        }
        // A new indeterminate spinner labelled with the check-update string, sized 110 by 110.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.checkUpdate))
            .setSize(110, 110)
            .show();
        //获取版本号
        PackageManager packageManager = getPackageManager();
        String packageName = getApplication().getPackageName();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server decides from the platform string "Android" and the version name whether an
        // update exists.
        CheckUpdateUtils.checkUpdate(apiService, "Android", versionName, new CheckUpdateUtils.CheckCallBack() {
            @Override
            public void onSuccess(ApiResponse<UpdateAppInfo> info) {
                // The spinner is dismissed in both callbacks, so it never stays up after a
                // response or error.
                hud.dismiss();
                // Cleared on every successful response, whether or not an update is offered.
                JtecApplication.getInstance().setChecked(false);
                if (info.getData().isUpdate()) {
                    if (!EasyPermissions.hasPermissions(ConcerningActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Both requests use request code 1. The dialog below opens whatever the
                        // user answers, and permission is checked again on the update button.
                        EasyPermissions.requestPermissions(
                            ConcerningActivity.this, "获取SD卡权限", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        EasyPermissions.requestPermissions(
                            ConcerningActivity.this, "获取文件权限", 1, "android.permission.MOUNT_UNMOUNT_FILESYSTEMS");
                    }
                    showDialog(ConcerningActivity.this, info.getData());
                } else {
                    ToastUtils.showShort(R.string.currentNewestVersion);
                }
            }

            @Override
            public void onError() {
                hud.dismiss();
            }
        });
    }

    /**
     * A forced update makes the dialog non-cancelable and hides the cancel button, so update is
     * the only way out.
     */
    public void showDialog(Context context, final UpdateAppInfo versionInfo) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (versionInfo.isMustUpdate()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        // setContentView is called after show() and replaces the whole dialog content with the
        // custom layout.
        dialog.show();
        View layout = LayoutInflater.from(context).inflate(R.layout.version_update_dialog, null);
        dialog.setContentView(layout);
        Button btn_ok = (Button) layout.findViewById(R.id.btn_update_id_ok);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_update_id_cancel);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_update_content);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_update_title);
        TextView tv_file_size = (TextView) layout.findViewById(R.id.tv_update_msg_size);
        tv_content.setText(versionInfo.getDescription());
        tv_title.setText(getString(R.string.newestVersionDot) + versionInfo.getVersion());
        tv_file_size.setText(getString(R.string.fileSizeDot) + versionInfo.getFile_size());
        if (versionInfo.isMustUpdate()) {
            btn_cancel.setVisibility(View.GONE);
        } else {
            btn_cancel.setVisibility(View.VISIBLE);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getId() == R.id.btn_update_id_ok) {
                    // A disabled download provider sends the user to its settings page, and
                    // nothing is opened.
                    if (!canDownloadState()) {
                        showDownloadSetting();
                        return;
                    }
                    String[] permissions = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    if(EasyPermissions.hasPermissions(ConcerningActivity.this, permissions)){
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The update URL is handed to whatever activity resolves ACTION_VIEW for
                        // it; this screen does not download the file itself.
                        Uri content_url = Uri.parse(versionInfo.getUpdateUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }else{
                        EasyPermissions.requestPermissions(
                            ConcerningActivity.this, getString(R.string.getSdcardPermission), 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        EasyPermissions.requestPermissions(
                            ConcerningActivity.this, getString(R.string.getFilePermission), 1, "android.permission.MOUNT_UNMOUNT_FILESYSTEMS");
                    }
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 检查当前下载服务状态
     */
    private boolean canDownloadState() {
        try {
            // Enabled and default states pass. Any exception, such as the provider package being
            // absent, counts as unavailable.
            int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void showDownloadSetting() {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        // The settings page opens only if some activity can handle it; otherwise the tap does
        // nothing more.
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can reach.
        List list =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}

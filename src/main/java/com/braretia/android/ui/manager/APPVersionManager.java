/*
 * Runs the in-app update flow for this app. A handler on the constructing thread's looper shows an
 * update dialog or a toast for message 111, and enqueues a download for message 3. down_file
 * records each DownloadManager id in KEEPS. A single static receiver, registered once on the
 * application context through init or register, reacts to download-complete broadcasts. It
 * launches the package installer only for a recorded id whose file is an .apk with the same
 * package name and signatures as the installed app. The static appVersion is read by both
 * down_file and the handler, so it must be set before either runs.
 */
package com.braretia.android.ui.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.ui.common.utils.DialogUtils;
import com.braretia.android.ui.manager.dto.AppVersion;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;

public class APPVersionManager {
    /**
     * When true, a check that finds the app already current shows a short toast; when false that
     * case stays silent.
     */
    private boolean isToast = false;
    private Context activity;
    /**
     * Shared by every instance. It supplies the download title and URL, the dialog text and the
     * force flag, so it must be non-null before message 3 or 111 is handled.
     */
    static AppVersion appVersion ;
    public APPVersionManager(Context activity, boolean isToast) {
        this.activity = activity;
        this.isToast = isToast;
    }

    /**
     * Registration goes through the application context, so the receiver outlives any activity
     * passed in here.
     */
    public static void init(Context context) {
        APPVersionManager.register(context);
    }

    /**
     * Encodes the platform and the installed version code as form fields; for version code 12 the
     * body carries type=android and versioncode=12.
     */
    public void checkVersion() {
        int oldVersionCode=AppUtils.getAppVersionCode();
        new FormBody.Builder()
                .add("type", "android")
                .add("versioncode",String.valueOf(oldVersionCode))
                .build();
    }

    //下载更新文件
    public void down_file(String url) throws IOException {
        // Hands the transfer to the system download service, so it keeps going after this object
        // or its activity is gone.
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The notification title comes from the shared appVersion, which must already be set.
        request.setTitle(appVersion.getVersionname());
        long downloadId = downloadManager.enqueue(request);
        // Recording the id is the only way downloadReceiver recognises this download; completions
        // for ids not in KEEPS are ignored.
        KEEPS.add(downloadId);
    }

    /**
     * Download ids started by down_file, shared between every instance and the static receiver.
     */
    static final Set<Long> KEEPS = new HashSet<>();

    private static final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceive(final Context context, Intent intent) {
            // A broadcast with no id extra reads as -1 and is dropped unless -1 has been recorded
            // in KEEPS.
            long downFileId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (!KEEPS.contains(downFileId)) {
                return;
            }
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downFileId);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The query is filtered to one id, so at most the first row matters;
            // try-with-resources closes the cursor on every path.
            try (Cursor cursor = manager.query(query)) {
                if (cursor.moveToFirst()) {
                    String uriStr = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    // All three checks must pass before an install is offered; any other file is
                    // left alone without a message.
                    if (uriStr != null && uriStr.endsWith(".apk") && matchesInstalledApp(context, uriStr)) {
                        Intent installintent = new Intent(Intent.ACTION_VIEW);
                        installintent.setDataAndType(Uri.fromFile(new File(uriStr)), "application/vnd.android.package-archive");
                        // The context here is not an activity, so the activity start needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        installintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(installintent);
                    }
                }
            }
        }
    };

    /**
     * Returns true only if the archive can be parsed, has this app's package name, and carries a
     * non-empty signature array equal element by element and in order to the installed one. A
     * missing package lookup also returns false.
     */
    private static boolean matchesInstalledApp(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && archive.signatures != null
                    && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void register(Context appContext) {
        appContext.getApplicationContext()
                .registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager, so
     * both cases run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 开始下载更新
                case 3:
                    try {
                        down_file(appVersion.getDownloadurl());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // 版本检查结果
                case 111:
                    // isnew() false means a newer version exists: "update now" posts message 3 and
                    // "later" closes the dialog.
                    if (!appVersion.isnew()) {
                        DialogUtils.showDialog(activity, "新版本" + appVersion.getVersionname(), appVersion.getIntroduce(), "立即更新", "稍后更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendMsg(3);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining quits the whole app only when getIsforce() is exactly
                                // 1; any other value just closes the dialog.
                                if (appVersion.getIsforce() == 1) {
                                    //强制更新
                                    AppManager.getInstance().killAndFinishApp();
                                }
                            }
                        });
                    } else if (isToast) {
                        ToastUtils.showShort("当前已是最新版本");
                    }
                    break;
            }
        }
    };

    /**
     * Only msg.what is used: sendEmptyMessage posts a fresh message with that code, not the object
     * built here.
     */
    private void sendMsg(int flag) {
        Message msg = new Message();
        msg.what = flag;
        handler.sendEmptyMessage(msg.what);
    }

}

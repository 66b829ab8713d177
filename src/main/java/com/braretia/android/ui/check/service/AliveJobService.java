package com.braretia.android.ui.check.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.util.SystemUtils;

/**
 * JobScheduler exists only from API 21, so this class must not be loaded on older devices.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {

    private static final String TAG = "KeepAliveService";

    private static final int MESSAGE_ID_TASK = 1;

    /**
     * Set when a job starts and never cleared here, so it stays non-null for the life of the
     * process once any job has run.
     */
    private static volatile Service mKeepAliveService;

    /**
     * 该JobService 的运行状态
     */
    public static boolean isJobServiceAlive() {
        // Reports whether onStartJob has run in this process, not whether a job is currently
        // executing.
        return mKeepAliveService != null;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Records this instance so other code can poll isJobServiceAlive().
        mKeepAliveService = this;

        //定时轮询任务
        Message message = Message.obtain(mHandler, MESSAGE_ID_TASK, params);
        // The work is handed to the main-thread handler, so onStartJob returns at once; the
        // JobParameters ride along in msg.obj for jobFinished.
        mHandler.sendMessage(message);

        //true代表任务仍在进行，需在完成后调用 jobFinished 通知系统
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {

        // Drops a check that has not run yet, so jobFinished is never called for a job the system
        // has already stopped.
        mHandler.removeMessages(MESSAGE_ID_TASK);

        // False means the system is not asked to reschedule this stopped job.
        return false;
    }

    /**
     * Built at field initialisation on the service's thread, so messages are handled on the main
     * looper.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.i(TAG, "handleMessage: 定时保活");
            // 拉活定时任务
            if (!SystemUtils.isAPPALive(getApplicationContext())) {
                // The launch needs NEW_TASK because it starts from a service context, which has no
                // activity task.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            //工作执行完后通知系统
            jobFinished((JobParameters) msg.obj, false);
            // The message is consumed, so the Handler's own handleMessage is not called.
            return true;
        }
    });

}

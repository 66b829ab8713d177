/*
 * Job service for API 21 and up that, on each job start, posts the JobParameters to a Handler. The
 * handler starts LocationService and then calls jobFinished asking for a reschedule, so every run
 * of the job relaunches that service.
 */
package com.braretia.android.ui.check.service.timer;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.braretia.android.ui.check.service.LocationService;

@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public class ScheduleService extends JobService {

    private final static String TAG = "ScheduleService";
    /**
     * Created without a Looper, so it runs on the thread that constructs the service, which is the
     * main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.i(TAG, "handleMessage: " + TAG);
            JobParameters jobParameters = (JobParameters) msg.obj;
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            startService(intent);
            jobFinished(jobParameters, true);
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {
        Message msg = Message.obtain();
        msg.obj = params;
        handler.sendMessage(msg);
        // True keeps the job open until the handler calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(TAG, "onStopJob(): params = [" + params + "]");
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }
}

package com.braretia.android.ui.check.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.braretia.android.app.JtecApplication;

/**
 * Despite the name, this receiver reacts only to the custom destroy action and restarts
 * LocationService.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal is compared against getAction(), so a broadcast with no action would throw
        // here.
        if (intent.getAction().equals("com.braretia.android.ui.check.service.destroy")) {
            Log.i(JtecApplication.TAG, "hand: BootReceiver 执行");
            startUploadService(context);
        }
    }

    /**
     * Uses a plain startService, so the caller must be allowed to start background services on the
     * running platform.
     */
    private void startUploadService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.startService(intent);
    }
}

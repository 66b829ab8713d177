/*
 * Broadcast receiver whose onReceive body is empty; a delivered intent is accepted and ignored,
 * and neither context nor intent is read.
 */
package com.braretia.android.ui.check.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MonitorReceiver extends BroadcastReceiver {
    private static final String TAG="MonitorReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

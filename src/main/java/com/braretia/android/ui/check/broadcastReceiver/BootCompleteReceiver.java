/*
 * Broadcast receiver whose onReceive body is empty, so any intent delivered to it is received and
 * causes no action.
 */
package com.braretia.android.ui.check.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

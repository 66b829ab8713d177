// Replacement for com.hss01248.dialog.MyActyManager (not served): remembers the activity in front, which StyledDialog
// uses to show its dialogs.
package com.hss01248.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MyActyManager {

    private static final MyActyManager INSTANCE = new MyActyManager();

    private WeakReference<Activity> mCurrentActivity;

    public static MyActyManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}

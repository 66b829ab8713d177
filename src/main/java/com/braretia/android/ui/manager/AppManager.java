package com.braretia.android.ui.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities (BaseActivity adds and removes itself), plus the check-flow screens
 * that are closed together when a store check ends.
 */
public class AppManager {
    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private final Stack<Activity> checkActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        checkActivityStack.remove(activity);
    }

    public void addCheckActivity(Activity activity) {
        checkActivityStack.add(activity);
    }

    /** Finishes the activity on top of the stack. */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            checkActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllCheckActivity() {
        for (Activity activity : new ArrayList<>(checkActivityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        checkActivityStack.clear();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        checkActivityStack.clear();
    }

    /** Closes every screen and ends the process. */
    public void killAndFinishApp() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void exit() {
        try {
            finishAllActivity();
        } finally {
            System.exit(0);
        }
    }
}

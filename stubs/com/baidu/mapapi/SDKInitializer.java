// Stand-in for the Baidu map SDK (a map renderer): the SDK start-up; nothing is rendered, so it only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}

// Stand-in for Stetho (a debug bridge to Chrome DevTools; 1.5.0 is not served): no-op, nothing is opened.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}

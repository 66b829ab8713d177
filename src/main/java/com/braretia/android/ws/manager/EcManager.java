/*
 * Base for managers: onStartEcManager stores the context, throwing on null, then calls the
 * subclass hook doOnStart; reset is the subclass teardown.
 */
package com.braretia.android.ws.manager;

import android.content.Context;

public abstract  class EcManager {
    Context ctx;

    protected void setContext(Context context) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        this.ctx = context;
    }

    public void onStartEcManager(Context ctx) {
        setContext(ctx);
        doOnStart();
    }

    // 在调用时设置context
    public abstract void doOnStart();
    public abstract void reset(); 
}

/*
 * Binds a PicViewerActivity's add_new_fir_rl view so that a tap calls back through a debounced
 * listener; no activity fields are assigned. The view is kept in a field so unbind, which may run
 * only once, can detach the listener and release the view.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PicViewerActivity_ViewBinding implements Unbinder {
    private PicViewerActivity target;

    private View view2131296424;

    @UiThread
    public PicViewerActivity_ViewBinding(PicViewerActivity target) {
        // Searches the whole window through the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicViewerActivity_ViewBinding(final PicViewerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a repeat call throws.
        PicViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}

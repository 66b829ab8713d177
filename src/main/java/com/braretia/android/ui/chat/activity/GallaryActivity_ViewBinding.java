/*
 * Binds a GallaryActivity to its layout. It finds the grid and the picture-count text by id,
 * assigns them to the activity, and makes a tap on back_rl call back through a debounced listener.
 * unbind works only once; it nulls the two fields and detaches the listener from the view kept for
 * that purpose.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class GallaryActivity_ViewBinding implements Unbinder {
    private GallaryActivity target;

    private View view2131296536;

    @UiThread
    public GallaryActivity_ViewBinding(GallaryActivity target) {
        // The decor view covers the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GallaryActivity_ViewBinding(final GallaryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type.
        target.gallaryRcv = Utils.findRequiredViewAsType(source, R.id.gallary_rcv, "field 'gallaryRcv'", RecyclerView.class);
        target.pictureNo = Utils.findRequiredViewAsType(source, R.id.picture_number_tv, "field 'pictureNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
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
        GallaryActivity target = this.target;
        // Guards against a second unbind after the target was released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gallaryRcv = null;
        target.pictureNo = null;

        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}

/*
 * Wires a ReviewListActivity's views from a root view. back_rl and recyclerView are looked up by
 * id and stored in the activity's fields, and clicks on back_rl reach onViewClicked through a
 * debouncing listener. unbind reverses this once by nulling the fields and detaching the listener;
 * a second unbind throws IllegalStateException.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ReviewListActivity_ViewBinding implements Unbinder {
    private ReviewListActivity target;

    /**
     * Keeps the back_rl view so unbind can detach its click listener even after the target's
     * fields are cleared.
     */
    private View view7f090118;

    @UiThread
    public ReviewListActivity_ViewBinding(ReviewListActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewListActivity_ViewBinding(final ReviewListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this id; it is used in the
        // exception thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind hit the
        // IllegalStateException above.
        this.target = null;

        target.backRl = null;
        target.recyclerView = null;

        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}

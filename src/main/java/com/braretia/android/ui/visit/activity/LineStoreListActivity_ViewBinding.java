/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up the
 * list and empty-state views and routes the back, edit and add buttons to onViewClicked, keeping
 * the button views so unbind can detach them later. Binding runs on the UI thread, and unbind may
 * succeed only once.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class LineStoreListActivity_ViewBinding implements Unbinder {
    private LineStoreListActivity target;

    private View backRlView;
    private View editRlView;
    private View addVisitRlView;

    @UiThread
    public LineStoreListActivity_ViewBinding(LineStoreListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineStoreListActivity_ViewBinding(final LineStoreListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.lineRcv = Utils.findRequiredViewAsType(source, R.id.line_rcv, "field 'lineRcv'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        backRlView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does
        // not run the add or edit action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_rl, "method 'onViewClicked'");
        editRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_visit_rl, "method 'onViewClicked'");
        addVisitRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LineStoreListActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineRcv = null;
        target.emptyRl = null;

        // Removing each listener and dropping the view references lets the activity and its views
        // be collected after unbinding.
        backRlView.setOnClickListener(null);
        backRlView = null;
        editRlView.setOnClickListener(null);
        editRlView = null;
        addVisitRlView.setOnClickListener(null);
        addVisitRlView = null;
    }
}

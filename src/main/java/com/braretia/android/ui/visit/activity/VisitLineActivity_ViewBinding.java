/*
 * Binds VisitLineActivity's view fields and its onClick method to views found under a root view,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as root.
 * The two-argument constructor looks up the recycler view, add label and empty layout by id, then
 * attaches debounced click listeners to back_rl and bottom_rl that forward to target.onClick.
 * Those two views are kept in fields so unbind can detach their listeners.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class VisitLineActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private VisitLineActivity target;

    private View view2131296536;

    private View view2131296637;

    @UiThread
    public VisitLineActivity_ViewBinding(VisitLineActivity target) {
        // The decor view holds the content only after the layout is set, so this must run after
        // setContentView or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitLineActivity_ViewBinding(final VisitLineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add_plan_line, "field 'add'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
        view2131296536 = view;
        // A debouncing listener drops clicks that arrive before the previous one has finished
        // posting, so a double tap does not open NewInsertLineActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onClick'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitLineActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.add = null;
        target.emptyView = null;

        // Listeners are removed so these views no longer hold a reference to the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}

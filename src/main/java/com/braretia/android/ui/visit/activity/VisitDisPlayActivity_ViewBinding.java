/*
 * Binds the two view fields of a VisitDisPlayActivity layout and connects the back and save views
 * to the activity's back() and save() methods. Every id must be present under the root view, or
 * the constructor throws. unbind() clears the fields and detaches both listeners, and a second
 * call throws.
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

public class VisitDisPlayActivity_ViewBinding implements Unbinder {
    private VisitDisPlayActivity target;

    /**
     * Back and save views are not stored on the activity; these references exist only so unbind()
     * can detach their listeners.
     */
    private View view2131296536;

    private View view2131298357;

    @UiThread
    public VisitDisPlayActivity_ViewBinding(VisitDisPlayActivity target) {
        // The window's decor view is used as the root so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitDisPlayActivity_ViewBinding(final VisitDisPlayActivity target, View source) {
        this.target = target;

        View view;
        target.displayRcv = Utils.findRequiredViewAsType(source, R.id.display_rcv, "field 'displayRcv'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
        // Only the click method is bound here, so the view is not cast to a field type.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
        view2131296536 = view;
        // The debouncing listener ignores a click that follows too closely on another, so a double
        // tap calls back(), and with it saveData, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_rl, "method 'save'");
        view2131298357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitDisPlayActivity target = this.target;
        // A second call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.displayRcv = null;
        target.emptyRl = null;

        // Detaching the listeners drops their captured reference to the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131298357.setOnClickListener(null);
        view2131298357 = null;
    }
}

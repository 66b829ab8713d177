/*
 * Binds a SalaryApprovalActivity's views from a root view. Five fields are set from their ids, and
 * clicks on back_rl and resert both go to onViewClicked with the clicked view, which tells them
 * apart by id. Both clicks pass through debouncing listeners. unbind clears the target, the five
 * fields and both listeners once; calling it again throws IllegalStateException.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SalaryApprovalActivity_ViewBinding implements Unbinder {
    private SalaryApprovalActivity target;

    /**
     * Held only so unbind can detach the back_rl click listener.
     */
    private View view7f090118;

    /**
     * Held only so unbind can detach the resert click listener; resert has no field in the
     * activity.
     */
    private View view7f0907ce;

    @UiThread
    public SalaryApprovalActivity_ViewBinding(SalaryApprovalActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups fail for the absent ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalaryApprovalActivity_ViewBinding(final SalaryApprovalActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception thrown when the id is absent, naming the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked switches on its id to either finish or
                // reset the filters.
                target.onViewClicked(p0);
            }
        });
        target.salaryRecycleview = Utils.findRequiredViewAsType(source, R.id.salary_recycleview, "field 'salaryRecycleview'", RecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.msg_spinner, "field 'spinner'", MaterialSpinner.class);
        target.timePickerView = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'timePickerView'", MaterialSpinner.class);
        target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
        // resert is looked up only for its click, and no activity field receives it.
        view = Utils.findRequiredView(source, R.id.resert, "method 'onViewClicked'");
        view7f0907ce = view;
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
        SalaryApprovalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the IllegalStateException above.
        this.target = null;

        target.backRl = null;
        target.salaryRecycleview = null;
        target.spinner = null;
        target.timePickerView = null;
        target.refeshLayout = null;

        view7f090118.setOnClickListener(null);
        view7f090118 = null;
        view7f0907ce.setOnClickListener(null);
        view7f0907ce = null;
    }
}

/*
 * Binds the views of a SalarySelectActivity layout to the activity's fields and sends clicks on
 * the back row to its onViewClicked method. On unbind, it clears those fields and removes that
 * listener. The one-argument constructor looks views up in the window's decor view, so the
 * activity's content must already be set. Each required lookup throws if its id is missing or the
 * view has another type. unbind may run only once, since a second call finds the target cleared
 * and throws.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SalarySelectActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
     */
    private SalarySelectActivity target;

    /**
     * Keeps the back row so unbind can remove the click listener set on it.
     */
    private View view2131296536;

    @UiThread
    public SalarySelectActivity_ViewBinding(SalarySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalarySelectActivity_ViewBinding(final SalarySelectActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131296536 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.salaryListRl = Utils.findRequiredViewAsType(source, R.id.salary_list_rl, "field 'salaryListRl'", RelativeLayout.class);
        target.saleRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'saleRcv'", RecyclerView.class);
        target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalarySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.backTv = null;
        target.backRl = null;
        target.titleTv = null;
        target.salaryListRl = null;
        target.saleRcv = null;
        target.refrshLayout = null;

        // Detaching the listener stops the back row from calling into the activity after its
        // fields have been cleared.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
    }
}

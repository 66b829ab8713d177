/*
 * Connects the views of a PromotionsDisActivity layout to that activity's fields and routes clicks
 * on the back area and the search view to its onViewClicked method, then undoes all of this in
 * unbind. The one-argument constructor searches the window's decor view, so it only finds the
 * views once the activity's content view has been set. The two-argument form searches under the
 * given source view and throws if any listed id is missing. unbind clears the fields and detaches
 * both listeners, and a second call throws.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PromotionsDisActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value is what marks the bindings as already cleared.
     */
    private PromotionsDisActivity target;
    /**
     * Kept only so unbind can remove the click listener from the back area later.
     */
    private View view2131296536;
    private View view2131298372;

    @UiThread
    public PromotionsDisActivity_ViewBinding(PromotionsDisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionsDisActivity_ViewBinding(final PromotionsDisActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent, and the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131296536 = view;
        // The debouncing listener lets only one click through until it resets, so a fast double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ClearEditText.class);
        // Combines lookup and cast in one call, because no listener needs the raw view here.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        view2131298372 = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.salary_recycleview, "field 'recyclerView'", RecyclerView.class);
        target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    public void unbind() {
        PromotionsDisActivity target = this.target;
        // Turns a repeated unbind into an immediate error instead of a silent second clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.edit = null;
        target.spinner = null;
        target.search = null;
        target.recyclerView = null;
        target.refrshLayout = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131298372.setOnClickListener(null);
        view2131298372 = null;
    }
}

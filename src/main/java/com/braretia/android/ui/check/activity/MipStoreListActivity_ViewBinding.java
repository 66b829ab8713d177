/*
 * Butter Knife binding that finds each required view by id under `source` and assigns it to the
 * activity's package-visible fields. It connects the back and filter views to `onViewClicked` and
 * `searchEd` through debouncing click listeners. `unbind` reverses all of this: it clears the
 * fields, detaches both listeners and drops the target.
 */
package com.braretia.android.ui.check.activity;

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
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MipStoreListActivity_ViewBinding implements Unbinder {
    private MipStoreListActivity target;

    private View backRlView;
    private View filterRlView;

    @UiThread
    public MipStoreListActivity_ViewBinding(MipStoreListActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MipStoreListActivity_ViewBinding(final MipStoreListActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes `findRequiredView` throw, and the description string names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        // Keeps the view so `unbind` can detach its listener after the target's field has been
        // cleared.
        backRlView = view;
        // Passes the clicked view through, so `onViewClicked` can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'searchEd'");
        target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
        filterRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // `searchEd` takes no arguments, so the clicked view is not passed on.
                target.searchEd();
            }
        });
        target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.load_more_ptr_frame, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MipStoreListActivity target = this.target;
        // A second `unbind` call throws, because the first call already set `target` to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.clickRl = null;
        target.filterRl = null;
        target.checkRcv = null;
        target.title = null;
        target.emptyView = null;
        target.ptrFrameLayout = null;

        // Listeners are detached after the fields are nulled, using the views saved in the
        // constructor.
        backRlView.setOnClickListener(null);
        backRlView = null;
        filterRlView.setOnClickListener(null);
        filterRlView = null;
    }
}

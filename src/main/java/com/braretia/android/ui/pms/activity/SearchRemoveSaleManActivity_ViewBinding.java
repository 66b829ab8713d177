/*
 * Binds the SearchRemoveSaleManActivity views, including the two search fields, the list and its
 * refresh layout, to the activity's fields. Clicks on the back, filter and bottom rows go to its
 * onClick, which tells them apart by id. The one-argument form searches the window's decor view,
 * so the layout must already be set. Every lookup is required and throws if its id is missing or
 * the view is of another type. unbind clears the fields and the three listeners, and may run only
 * once.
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
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchRemoveSaleManActivity_ViewBinding implements Unbinder {
    private SearchRemoveSaleManActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these three rows.
     */
    private View view2131296536;
    private View view2131297128;
    private View view2131296637;

    @UiThread
    public SearchRemoveSaleManActivity_ViewBinding(SearchRemoveSaleManActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRemoveSaleManActivity_ViewBinding(final SearchRemoveSaleManActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131296536 = view;
        // The clicked view is passed on so the activity's switch can pick the action. Debouncing
        // drops a second click dispatched before the first completes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onClick'");
        target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.saleRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'saleRcv'", RecyclerView.class);
        target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottom_rl' and method 'onClick'");
        target.bottom_rl = Utils.castView(view, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRemoveSaleManActivity target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.filterRl = null;
        target.saleRcv = null;
        target.refrshLayout = null;
        target.bottom_rl = null;

        // The rows hold their listeners, and through them the activity, until these are set to
        // null.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}

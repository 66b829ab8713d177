/*
 * Binds the SearchRemoveActivity views to its fields and routes clicks on the back, filter and
 * bottom rows to the activity's single onClick, which tells them apart by view id. The
 * one-argument form looks views up in the window's decor view, so the content layout has to be set
 * first. Each required lookup throws if the id is missing or the view has the wrong type. unbind
 * clears every bound field, detaches the three listeners, and may run only once.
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

public class SearchRemoveActivity_ViewBinding implements Unbinder {
    private SearchRemoveActivity target;

    /**
     * The three clickable rows are kept so unbind can detach their listeners; views without click
     * handling need no such reference.
     */
    private View view2131296536;
    private View view2131297128;
    private View view2131296637;

    @UiThread
    public SearchRemoveActivity_ViewBinding(SearchRemoveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRemoveActivity_ViewBinding(final SearchRemoveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view2131296536 = view;
        // Passing the clicked view through lets onClick switch on its id. Debouncing drops a
        // second click that is dispatched before the first finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onClick'");
        target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.filterBigRl = Utils.findRequiredViewAsType(source, R.id.filter_big_rl, "field 'filterBigRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottom_rl' and method 'onClick'");
        target.bottom_rl = Utils.castView(view, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRemoveActivity target = this.target;
        // A second unbind finds the target already cleared and throws rather than acting on nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.clickRl = null;
        target.filterRl = null;
        target.filterBigRl = null;
        target.bottom_rl = null;
        target.recyclerView = null;

        // The rows stay attached to the window after the fields are cleared, so without removing
        // these listeners they would still call into the activity.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}

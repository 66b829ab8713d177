/*
 * Binds ApprovalSearchActivity's view fields by id and connects taps on search_tv, cancle_tv and
 * close_iv to search(), back() and close(). The one-argument constructor searches the window's
 * decor view, so the content layout must be set before binding. Each required lookup fails if its
 * id is absent or has the wrong type. unbind reverses the work by clearing the fields and
 * detaching the three listeners, and it can run only once.
 */
package com.braretia.android.ui.workspace.approval.activity;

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

public class ApprovalSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private ApprovalSearchActivity target;

    /**
     * These three views are kept only so that unbind can detach their click listeners.
     */
    private View searchTvView;
    private View cancelTvView;
    private View closeIvView;

    @UiThread
    public ApprovalSearchActivity_ViewBinding(ApprovalSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalSearchActivity_ViewBinding(final ApprovalSearchActivity target, View source) {
        this.target = target;

        View view;
        target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
        // One lookup serves both the field and the click method; the description text is used in
        // the failure message.
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'search'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        searchTvView = view;
        // The debouncing listener ignores rapid repeated taps, so search() is not started twice by
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancelTv' and method 'back'");
        target.cancelTv = Utils.castView(view, R.id.cancle_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
        target.emptyDataRl = Utils.findRequiredViewAsType(source, R.id.emptydata_rl, "field 'emptyDataRl'", RelativeLayout.class);
        // close_iv is bound only to a method, so just its view reference is kept.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalSearchActivity target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeRl = null;
        target.closeTv = null;
        target.searchTv = null;
        target.cancelTv = null;
        target.mPtrFrame = null;
        target.mClearEditText = null;
        target.recyclerView = null;
        target.emptyRl = null;
        target.emptyDataRl = null;

        // Detaching the listeners stops the views from keeping a reference to the activity.
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        closeIvView.setOnClickListener(null);
        closeIvView = null;
    }
}

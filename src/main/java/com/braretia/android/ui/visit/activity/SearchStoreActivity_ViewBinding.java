/*
 * Binds SearchStoreActivity's annotated fields and click handlers to views in its layout, and
 * undoes this on unbind. The constructor looks up each view by id under a source root and fails
 * with a message naming the field or method when a required view is missing. It attaches
 * debouncing click listeners that forward to onClick or save, keeping the three clickable views so
 * unbind can detach them. unbind nulls every bound field and can run only once.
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
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchStoreActivity_ViewBinding implements Unbinder {
  private SearchStoreActivity target;

  private View webViewBackRlView;

  private View filterRlView;

  private View saveRlView;

  @UiThread
  public SearchStoreActivity_ViewBinding(SearchStoreActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStoreActivity_ViewBinding(final SearchStoreActivity target, View source) {
    this.target = target;

    View view;
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    // The back and search views serve both as fields and as onClick triggers, so one lookup covers
    // both and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'webViewBackRl' and method 'onClick'");
    target.webViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'webViewBackRl'", RelativeLayout.class);
    webViewBackRlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'editText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onClick'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    // save_rl is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.save_rl, "method 'save'");
    saveRlView = view;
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
    SearchStoreActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.webViewBackRl = null;
    target.editText = null;
    target.filterRl = null;
    target.recyclerView = null;
    target.emptyView = null;

    webViewBackRlView.setOnClickListener(null);
    webViewBackRlView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
    saveRlView.setOnClickListener(null);
    saveRlView = null;
  }
}

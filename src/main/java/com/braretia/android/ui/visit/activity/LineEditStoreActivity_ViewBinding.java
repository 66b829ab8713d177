/*
 * Connects LineEditStoreActivity to its layout. It looks up each required view, stores it in the
 * matching activity field, and sends clicks on the back, search and confirm containers to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may be called
 * only once.
 */
package com.braretia.android.ui.visit.activity;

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

public class LineEditStoreActivity_ViewBinding implements Unbinder {
  private LineEditStoreActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners later.
   */
  private View webViewBackView;

  private View searchRlView;

  private View sureRlView;

  @UiThread
  public LineEditStoreActivity_ViewBinding(LineEditStoreActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineEditStoreActivity_ViewBinding(final LineEditStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method to use in that error.
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'webViewBackRl' and method 'onViewClicked'");
    target.webViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'webViewBackRl'", RelativeLayout.class);
    webViewBackView = view;
    // The debouncing listener ignores a click that follows another one too quickly, which keeps a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    // search_rl is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_rl, "method 'onViewClicked'");
    sureRlView = view;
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
    LineEditStoreActivity target = this.target;
    // A second call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewBackRl = null;
    target.searchIv = null;
    target.sureTv = null;
    target.recyclerView = null;
    target.emptyView = null;

    webViewBackView.setOnClickListener(null);
    webViewBackView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
    sureRlView.setOnClickListener(null);
    sureRlView = null;
  }
}

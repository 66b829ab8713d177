/*
 * Binds StartVisitActivity's view fields to views found under a root view and routes clicks on the
 * back and leave views to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root. Each lookup is a required one, so a missing view or a view of the wrong
 * type fails binding. unbind clears the fields and both click listeners, and a second unbind
 * throws IllegalStateException.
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

public class StartVisitActivity_ViewBinding implements Unbinder {
  private StartVisitActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2131298887;

  private View view2131297989;

  @UiThread
  public StartVisitActivity_ViewBinding(StartVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartVisitActivity_ViewBinding(final StartVisitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'mWebViewBackRl' and method 'onClick'");
    target.mWebViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'mWebViewBackRl'", RelativeLayout.class);
    view2131298887 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps does not run onClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.startvisit_recycleview, "field 'mListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    target.marketPhoto = Utils.findRequiredViewAsType(source, R.id.market_photo, "field 'marketPhoto'", ImageView.class);
    target.marketName = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketName'", TextView.class);
    target.visitDetailLocation = Utils.findRequiredViewAsType(source, R.id.visit_detail_location, "field 'visitDetailLocation'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The leave view gets a click handler but has no matching field.
    view = Utils.findRequiredView(source, R.id.out_rl, "method 'onClick'");
    view2131297989 = view;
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
    StartVisitActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewBackRl = null;
    target.mListView = null;
    target.emptyView = null;
    target.marketPhoto = null;
    target.marketName = null;
    target.visitDetailLocation = null;
    target.status = null;

    // Clearing the listeners drops their references to the activity held by the anonymous click
    // handlers.
    view2131298887.setOnClickListener(null);
    view2131298887 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
  }
}

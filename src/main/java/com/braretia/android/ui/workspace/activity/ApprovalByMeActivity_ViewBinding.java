/*
 * Looks up the views of ApprovalByMeActivity in a view tree, stores them in the activity's fields
 * and wires five clickable views to its handler methods; unbind later reverses all of it.
 * Construction must happen once the layout is in place, since every lookup is required and a
 * missing or wrongly typed view makes Butter Knife throw. The binder and the activity share state:
 * the binder writes the activity's fields and holds the activity in target until unbind clears
 * both.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ApprovalByMeActivity_ViewBinding implements Unbinder {
  private ApprovalByMeActivity target;

  /**
   * These click views are kept here, not only on the activity, because close_iv, back_rl and
   * click_rl have no activity field, and unbind needs each one to detach its listener.
   */
  private View identifyRlView;

  private View filterRlView;

  private View closeIvView;

  private View backRlView;

  private View clickRlView;

  @UiThread
  public ApprovalByMeActivity_ViewBinding(ApprovalByMeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run for
    // the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalByMeActivity_ViewBinding(final ApprovalByMeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_rcv, "field 'mRecyclerView'", RecyclerView.class);
    // The view is fetched untyped first so one reference serves both the typed field and the click
    // listener; castView throws if the view with this id is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.identify_rl, "field 'identifyRl' and method 'identify'");
    target.identifyRl = Utils.castView(view, R.id.identify_rl, "field 'identifyRl'", RelativeLayout.class);
    identifyRlView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a task posted by the first click runs on the main thread, so a fast double tap calls
    // identify only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
    target.norIv = Utils.findRequiredViewAsType(source, R.id.filter_nor_iv, "field 'norIv'", ImageView.class);
    target.norTv = Utils.findRequiredViewAsType(source, R.id.filter_nor_tv, "field 'norTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'filter'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_rl, "method 'search'");
    clickRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalByMeActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.closeRl = null;
    target.closeTv = null;
    target.mRecyclerView = null;
    target.identifyRl = null;
    target.norIv = null;
    target.norTv = null;
    target.filterRl = null;

    identifyRlView.setOnClickListener(null);
    identifyRlView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    clickRlView.setOnClickListener(null);
    clickRlView = null;
  }
}

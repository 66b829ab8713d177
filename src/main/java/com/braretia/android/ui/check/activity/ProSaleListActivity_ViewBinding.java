/*
 * Binds ProSaleListActivity's recycler view and empty view, and wires three clickable views to its
 * back, add and next methods. Each clickable view is kept so unbind can detach its listener.
 * Unbind nulls the activity's fields, clears the listeners, and throws if called a second time.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ProSaleListActivity_ViewBinding implements Unbinder {
  private ProSaleListActivity target;

  private View view2131296536;

  private View view2131297135;

  private View view2131297814;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public ProSaleListActivity_ViewBinding(ProSaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, naming the quoted
   * member in the message.
   */
  @UiThread
  public ProSaleListActivity_ViewBinding(final ProSaleListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_rl, "method 'next'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * Nulls this.target before clearing anything, so a repeat call fails the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProSaleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}

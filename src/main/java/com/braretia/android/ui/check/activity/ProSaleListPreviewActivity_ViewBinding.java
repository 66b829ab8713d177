/*
 * Binds ProSaleListPreviewActivity's recycler view and empty view to its fields, and sends clicks
 * on three views to its back, add and next methods. The constructor finds each id under the source
 * view. unbind undoes this: it nulls the same fields and clears the same listeners.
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

public class ProSaleListPreviewActivity_ViewBinding implements Unbinder {
  private ProSaleListPreviewActivity target;

  private View view2131296536;

  private View view2131297135;

  private View view2131297814;

  @UiThread
  public ProSaleListPreviewActivity_ViewBinding(ProSaleListPreviewActivity target) {
    // With no source given, lookups search the activity's whole window through its decor view, so
    // the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProSaleListPreviewActivity_ViewBinding(final ProSaleListPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view helper throws if check_rcv is missing or is not a RecyclerView, and names
    // the field from the description string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one was handled, so
    // a quick double tap on back_rl calls back once.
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

  @Override
  @CallSuper
  public void unbind() {
    ProSaleListPreviewActivity target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;

    // Removing the listener lets go of the anonymous listener, which holds the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}

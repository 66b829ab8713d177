/*
 * Connects DealerListActivity's view fields to its layout and wires two click sources. back_rl
 * forwards to onViewClicked. filter_rl calls searchEd and then onViewClicked with the same view.
 * unbind clears the fields and detaches both listeners, and throws if it is called a second time.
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

public class DealerListActivity_ViewBinding implements Unbinder {
  private DealerListActivity target;

  /**
   * Raw views kept only so unbind can detach their listeners.
   */
  private View backRlView;

  private View filterRlView;

  @UiThread
  public DealerListActivity_ViewBinding(DealerListActivity target) {
    // Searches the whole window content, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerListActivity_ViewBinding(final DealerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set here; the activity registers its delete callback itself in initGui.
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl', method 'searchEd', and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    // One debounced listener serves both handlers. searchEd runs first, then onViewClicked, which
    // does nothing for filter_rl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEd();
        target.onViewClicked(p0);
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerListActivity target = this.target;
    // The target is read into a local first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.clickRl = null;
    target.filterRl = null;
    target.checkRcv = null;
    target.title = null;
    target.emptyView = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    filterRlView.setOnClickListener(null);
    filterRlView = null;
  }
}

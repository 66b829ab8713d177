/*
 * Connects QuickAccountActivity's layout to its fields and click handlers. The constructor looks
 * up eight views under a root view and assigns them to the activity, then wires four clickable
 * views to identify, back, add and filter. unbind reverses this by nulling those fields and
 * removing the listeners, and it can succeed only once per instance.
 */
package com.braretia.android.ui.workspace.activity;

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

public class QuickAccountActivity_ViewBinding implements Unbinder {
  private QuickAccountActivity target;

  /**
   * Each of these four fields keeps one clicked view so that unbind can detach its listener later.
   */
  private View view2131296536;

  private View view2131297283;

  private View view2131297135;

  private View view2131297128;

  @UiThread
  public QuickAccountActivity_ViewBinding(QuickAccountActivity target) {
    // When only the activity is given, its window's decor view becomes the root searched for every
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickAccountActivity_ViewBinding(final QuickAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent under the root or
    // the view has a different type.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.filterRcv = Utils.findRequiredViewAsType(source, R.id.filter_rcv, "field 'filterRcv'", RecyclerView.class);
    target.accountRcv = Utils.findRequiredViewAsType(source, R.id.account_rcv, "field 'accountRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.filter_iv, "field 'filterIv'", ImageView.class);
    // identify_rl is looked up once and serves both as the identifyRl field and as the target for
    // the identify click.
    view = Utils.findRequiredView(source, R.id.identify_rl, "field 'identifyRl' and method 'identify'");
    target.identifyRl = Utils.castView(view, R.id.identify_rl, "field 'identifyRl'", RelativeLayout.class);
    view2131297283 = view;
    // The debouncing listener drops a click that follows another too closely, so rapid taps do not
    // start several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.filter_rl, "method 'filter'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAccountActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.filterRcv = null;
    target.accountRcv = null;
    target.title = null;
    target.filterTv = null;
    target.filterIv = null;
    target.identifyRl = null;
    target.emptyRl = null;

    // Removing the listeners drops their references to the activity.
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}

/*
 * Binds CheckStoreSelectActivity's five view fields to its layout and routes clicks on back_rl and
 * filter_rl to onViewClicked. unbind reverses both and may run only once.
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

public class CheckStoreSelectActivity_ViewBinding implements Unbinder {
  private CheckStoreSelectActivity target;

  /**
   * Holds back_rl so unbind can remove its listener.
   */
  private View view2131296536;

  /**
   * Holds filter_rl for the same purpose.
   */
  private View view2131297128;

  @UiThread
  public CheckStoreSelectActivity_ViewBinding(CheckStoreSelectActivity target) {
    // The decor view is the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStoreSelectActivity_ViewBinding(final CheckStoreSelectActivity target, View source) {
    this.target = target;

    View view;
    // back_rl is looked up once and used both for the field, cast to RelativeLayout, and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    // filter_rl follows the same pattern: one lookup serves the field and the click listener.
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStoreSelectActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops clicks from reaching a finished activity and lets
    // its views be released.
    target.backRl = null;
    target.clickRl = null;
    target.filterRl = null;
    target.checkRcv = null;
    target.title = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}

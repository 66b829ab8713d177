/*
 * Connects CheckCityActivity to its layout. The constructor finds each required view under the
 * given root and stores it in the activity's field, and routes clicks on back_rl and filter_rl to
 * onViewClicked. unbind undoes all of this, once.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.QuickIndexBar;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.lqr.recyclerview.LQRRecyclerView;

public class CheckCityActivity_ViewBinding implements Unbinder {
  private CheckCityActivity target;

  /**
   * Holds the back_rl view so unbind can remove its click listener.
   */
  private View view2131296536;

  /**
   * Holds the filter_rl view for the same purpose.
   */
  private View view2131297128;

  @UiThread
  public CheckCityActivity_ViewBinding(CheckCityActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCityActivity_ViewBinding(final CheckCityActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type,
    // naming the field in the message.
    target.clickEdit = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickEdit'", ClearEditText.class);
    target.checkRcv = Utils.findRequiredViewAsType(source, R.id.check_rcv, "field 'checkRcv'", LQRRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mQuickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'mQuickIndexBar'", QuickIndexBar.class);
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'mTvLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rl, "method 'onViewClicked'");
    view2131297128 = view;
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
    CheckCityActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the views be released and stops later clicks from
    // reaching the activity.
    target.clickEdit = null;
    target.checkRcv = null;
    target.emptyRl = null;
    target.mQuickIndexBar = null;
    target.mTvLetter = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}

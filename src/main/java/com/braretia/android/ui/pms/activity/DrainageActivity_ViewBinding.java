/*
 * Binds the back view and the pager of DrainageActivity under a root view and routes back clicks
 * to the no-argument onViewClicked. unbind clears both fields and the listener, and it may run
 * only once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class DrainageActivity_ViewBinding implements Unbinder {
  private DrainageActivity target;

  private View backRlView;

  @UiThread
  public DrainageActivity_ViewBinding(DrainageActivity target) {
    // The decor view of the window serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrainageActivity_ViewBinding(final DrainageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is requested once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrainageActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.viewPager = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}

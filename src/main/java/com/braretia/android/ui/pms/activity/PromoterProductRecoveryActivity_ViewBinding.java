/*
 * Binds the back area, the list and the submit button of PromoterProductRecoveryActivity by id.
 * Clicks on the back area and the submit button both go to onClick through debouncing listeners.
 * unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PromoterProductRecoveryActivity_ViewBinding implements Unbinder {
  private PromoterProductRecoveryActivity target;

  private View view2131296536;

  private View view2131298545;

  @UiThread
  public PromoterProductRecoveryActivity_ViewBinding(PromoterProductRecoveryActivity target) {
    // With no root view supplied, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterProductRecoveryActivity_ViewBinding(final PromoterProductRecoveryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The view is held so unbind can remove its listener.
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClick'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131298545 = view;
    // Rapid repeat taps on submit are dropped before reaching onClick.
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
    PromoterProductRecoveryActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.recycleview = null;
    target.submitBt = null;

    // Detaching the listeners stops later taps from reaching the released activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
  }
}

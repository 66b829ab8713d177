/*
 * Binds AllocationChoosePromoterActivity's back view, list and refresh layout to their ids, and
 * sends back-view clicks to onClick, which takes no view argument. Every lookup is required, so a
 * layout without one of these ids fails when the binding is constructed. unbind reverses the
 * assignments and may run only once.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AllocationChoosePromoterActivity_ViewBinding implements Unbinder {
  private AllocationChoosePromoterActivity target;

  /**
   * Held so that unbind can remove the click listener it set on the back view.
   */
  private View view2131296536;

  @UiThread
  public AllocationChoosePromoterActivity_ViewBinding(AllocationChoosePromoterActivity target) {
    // Uses the whole decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationChoosePromoterActivity_ViewBinding(final AllocationChoosePromoterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener drops rapid repeated taps, so onClick is not called twice in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activty_wage_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationChoosePromoterActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.recyclerView = null;
    target.refeshLayout = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

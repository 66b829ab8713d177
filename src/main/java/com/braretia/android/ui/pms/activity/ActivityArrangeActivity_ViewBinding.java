/*
 * Connects an ActivityArrangeActivity to its layout. The constructor finds the back row, both
 * spinners, the list and the refresh layout by id under a root view, and stores them on the
 * activity. It also attaches click handlers to the back row and the reset view, and both handlers
 * call onViewClicked. unbind clears those fields and listeners, and a second call throws.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityArrangeActivity_ViewBinding implements Unbinder {
  private ActivityArrangeActivity target;

  private View view2131296536;

  private View view2131298254;

  /**
   * Binds against the activity's window decor view, so each id must exist in that window's view
   * tree.
   */
  @UiThread
  public ActivityArrangeActivity_ViewBinding(ActivityArrangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArrangeActivity_ViewBinding(final ActivityArrangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.pickerviewSpinner = Utils.findRequiredViewAsType(source, R.id.activity_arrange_timepickerview, "field 'pickerviewSpinner'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activty_arrange_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    // The reset view is a click target only. No field receives it, so only its reference is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.resert, "method 'onViewClicked'");
    view2131298254 = view;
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
    ActivityArrangeActivity target = this.target;
    // Once bindings are cleared, a further unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.spinner = null;
    target.pickerviewSpinner = null;
    target.recyclerView = null;
    target.refrshLayout = null;

    // Both listeners are detached so the views no longer hold handlers that capture the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}

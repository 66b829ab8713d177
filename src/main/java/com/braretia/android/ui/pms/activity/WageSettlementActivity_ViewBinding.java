/*
 * Binds WageSettlementActivity's views by id into its fields and wires back_rl, spinner and
 * reset_rl clicks to onViewClicked. The constructor must run after the activity's layout is set,
 * because each view is looked up as required. unbind clears the fields and click listeners; a
 * second call throws.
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

public class WageSettlementActivity_ViewBinding implements Unbinder {
  private WageSettlementActivity target;
  
  /**
   * These three fields keep the clickable views so unbind can detach their listeners; reset_rl has
   * no activity field and is reachable only through its field here.
   */
  private View view2131296536;
  
  private View view2131298467;
  
  private View view2131298255;
  
  @UiThread
  public WageSettlementActivity_ViewBinding(WageSettlementActivity target) {
    // Uses the window's decor view as the root, so every id must be in the layout already set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public WageSettlementActivity_ViewBinding(final WageSettlementActivity target, View source) {
    this.target = target;
    // A required lookup fails with an exception naming the field and method when the id is absent,
    // instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    this.view2131296536 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled, so back or reset isn't run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onViewClicked'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    this.view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.timePickerView = Utils.findRequiredViewAsType(source, R.id.activity_wage_timepickerview, "field 'timePickerView'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activty_wage_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
    // reset_rl only gets a click listener; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.reset_rl, "method 'onViewClicked'");
    this.view2131298255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    WageSettlementActivity wageSettlementActivity = this.target;
    // A null target means unbind already ran, which leads to the exception below.
    if (wageSettlementActivity != null) {
      this.target = null;
      wageSettlementActivity.backRl = null;
      wageSettlementActivity.spinner = null;
      wageSettlementActivity.timePickerView = null;
      wageSettlementActivity.recyclerView = null;
      wageSettlementActivity.refeshLayout = null;
      this.view2131296536.setOnClickListener(null);
      this.view2131296536 = null;
      this.view2131298467.setOnClickListener(null);
      this.view2131298467 = null;
      this.view2131298255.setOnClickListener(null);
      this.view2131298255 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

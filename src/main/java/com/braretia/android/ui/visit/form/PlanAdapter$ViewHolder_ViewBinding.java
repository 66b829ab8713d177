/*
 * Binding for PlanAdapter.ViewHolder. The constructor finds the four required text views for time,
 * count, info and auto in the item view and assigns them to the holder's fields, and unbind nulls
 * all four. The target reference is cleared first, so a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.braretia.android.ui.visit.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanAdapter.ViewHolder target;

  @UiThread
  public PlanAdapter$ViewHolder_ViewBinding(PlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPlanTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'mPlanTime'", TextView.class);
    target.mPlanCount = Utils.findRequiredViewAsType(source, R.id.plan_count, "field 'mPlanCount'", TextView.class);
    target.mPlanInfo = Utils.findRequiredViewAsType(source, R.id.plan_info, "field 'mPlanInfo'", TextView.class);
    target.mPlanAuto = Utils.findRequiredViewAsType(source, R.id.plan_auto, "field 'mPlanAuto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanTime = null;
    target.mPlanCount = null;
    target.mPlanInfo = null;
    target.mPlanAuto = null;
  }
}

package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class RateFragment_ViewBinding implements Unbinder {
  private RateFragment target;

  @UiThread
  public RateFragment_ViewBinding(final RateFragment target, View source) {
    this.target = target;

    target.attendanceGradeEt = Utils.findRequiredViewAsType(source, R.id.attendance_grade_et, "field 'attendanceGradeEt'", EditText.class);
    target.hardworkingGradeEt = Utils.findRequiredViewAsType(source, R.id.hardworking_grade_et, "field 'hardworkingGradeEt'", EditText.class);
    target.rewardEt = Utils.findRequiredViewAsType(source, R.id.reward_et, "field 'rewardEt'", EditText.class);
    target.abatementEt = Utils.findRequiredViewAsType(source, R.id.abatement_et, "field 'abatementEt'", EditText.class);
    target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceGradeEt = null;
    target.hardworkingGradeEt = null;
    target.rewardEt = null;
    target.abatementEt = null;
    target.evaluateEt = null;
  }
}

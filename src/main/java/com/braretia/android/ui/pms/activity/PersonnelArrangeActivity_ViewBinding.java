package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PersonnelArrangeActivity_ViewBinding implements Unbinder {
  private PersonnelArrangeActivity target;

  private View view_back_rl;

  private View view_submit_bt;

  @UiThread
  public PersonnelArrangeActivity_ViewBinding(PersonnelArrangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelArrangeActivity_ViewBinding(final PersonnelArrangeActivity target, View source) {
    this.target = target;

    View view;
    target.activityPersonPlan = Utils.findRequiredViewAsType(source, R.id.activity_person_plan, "field 'activityPersonPlan'", TextView.class);
    target.activityPersonDate = Utils.findRequiredViewAsType(source, R.id.activity_person_date, "field 'activityPersonDate'", TextView.class);
    target.activityPersonMarker = Utils.findRequiredViewAsType(source, R.id.activity_person_marker, "field 'activityPersonMarker'", TextView.class);
    target.activityPersonPm = Utils.findRequiredViewAsType(source, R.id.activity_person_pm, "field 'activityPersonPm'", TextView.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view_submit_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPersonLocation = Utils.findRequiredViewAsType(source, R.id.activity_person_location, "field 'activityPersonLocation'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelArrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPersonPlan = null;
    target.activityPersonDate = null;
    target.activityPersonMarker = null;
    target.activityPersonPm = null;
    target.recylerview = null;
    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.submitBt = null;
    target.activityPersonLocation = null;
    target.ll = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_submit_bt.setOnClickListener(null);
    view_submit_bt = null;
  }
}

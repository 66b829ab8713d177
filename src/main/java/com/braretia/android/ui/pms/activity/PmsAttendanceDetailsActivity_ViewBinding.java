package com.braretia.android.ui.pms.activity;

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

public class PmsAttendanceDetailsActivity_ViewBinding implements Unbinder {
  private PmsAttendanceDetailsActivity target;

  private View view_back_rl;

  private View view_normal_tv;

  private View view_abnormal_tv;

  private View view_doubt_tv;

  @UiThread
  public PmsAttendanceDetailsActivity_ViewBinding(PmsAttendanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsAttendanceDetailsActivity_ViewBinding(final PmsAttendanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'storeTv'", TextView.class);
    target.attendanceRcv = Utils.findRequiredViewAsType(source, R.id.attendance_rcv, "field 'attendanceRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.normal_tv, "method 'onViewClicked'");
    view_normal_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abnormal_tv, "method 'onViewClicked'");
    view_abnormal_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doubt_tv, "method 'onViewClicked'");
    view_doubt_tv = view;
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
    PmsAttendanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.nameTv = null;
    target.storeTv = null;
    target.attendanceRcv = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_normal_tv.setOnClickListener(null);
    view_normal_tv = null;
    view_abnormal_tv.setOnClickListener(null);
    view_abnormal_tv = null;
    view_doubt_tv.setOnClickListener(null);
    view_doubt_tv = null;
  }
}

package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  private View view_phone_iv;

  @UiThread
  public DailyFragment_ViewBinding(final DailyFragment target, View source) {
    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.boss = Utils.findRequiredViewAsType(source, R.id.boss, "field 'boss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'callPhone' and method 'onClick'");
    target.callPhone = Utils.castView(view, R.id.phone_iv, "field 'callPhone'", ImageView.class);
    view_phone_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bossDailyRl = Utils.findRequiredViewAsType(source, R.id.boss_daily_rl, "field 'bossDailyRl'", RelativeLayout.class);
    target.salerDailyRl = Utils.findRequiredViewAsType(source, R.id.saler_daily_rl, "field 'salerDailyRl'", RelativeLayout.class);
    target.salerTv = Utils.findRequiredViewAsType(source, R.id.saler_tv, "field 'salerTv'", TextView.class);
    target.moneyOneDay = Utils.findRequiredViewAsType(source, R.id.money_one_day, "field 'moneyOneDay'", TextView.class);
    target.saleMoney = Utils.findRequiredViewAsType(source, R.id.sale_money, "field 'saleMoney'", TextView.class);
    target.saleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'saleCount'", TextView.class);
    target.attendanceListview = Utils.findRequiredViewAsType(source, R.id.attendance_listview, "field 'attendanceListview'", RecyclerView.class);
    target.dailyRcv = Utils.findRequiredViewAsType(source, R.id.daily_rcv, "field 'dailyRcv'", RecyclerView.class);
    target.activityId = Utils.findRequiredViewAsType(source, R.id.activityId, "field 'activityId'", TextView.class);
    target.pictureRcv = Utils.findRequiredViewAsType(source, R.id.picture_rcv, "field 'pictureRcv'", RecyclerView.class);
    target.rel15 = Utils.findRequiredViewAsType(source, R.id.rl15, "field 'rel15'", RelativeLayout.class);
    target.activityLocation = Utils.findRequiredViewAsType(source, R.id.activity_location, "field 'activityLocation'", TextView.class);
    target.attendanceTv = Utils.findRequiredViewAsType(source, R.id.attendance_tv, "field 'attendanceTv'", TextView.class);
    target.saleCountRl = Utils.findRequiredViewAsType(source, R.id.sale_count_rl, "field 'saleCountRl'", RelativeLayout.class);
    target.saleMoneyRl = Utils.findRequiredViewAsType(source, R.id.sale_money_rl, "field 'saleMoneyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.boss = null;
    target.callPhone = null;
    target.bossDailyRl = null;
    target.salerDailyRl = null;
    target.salerTv = null;
    target.moneyOneDay = null;
    target.saleMoney = null;
    target.saleCount = null;
    target.attendanceListview = null;
    target.dailyRcv = null;
    target.activityId = null;
    target.pictureRcv = null;
    target.rel15 = null;
    target.activityLocation = null;
    target.attendanceTv = null;
    target.saleCountRl = null;
    target.saleMoneyRl = null;

    view_phone_iv.setOnClickListener(null);
    view_phone_iv = null;
  }
}

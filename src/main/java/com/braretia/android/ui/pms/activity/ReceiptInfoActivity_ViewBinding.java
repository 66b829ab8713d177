package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ReceiptInfoActivity_ViewBinding implements Unbinder {
  private ReceiptInfoActivity target;

  private View view_back_rl;

  private View view_collect_goods_bt;

  @UiThread
  public ReceiptInfoActivity_ViewBinding(ReceiptInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptInfoActivity_ViewBinding(final ReceiptInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.activity_receipt_number, "field 'number'", TextView.class);
    target.promotNumber = Utils.findRequiredViewAsType(source, R.id.activity_promot_number, "field 'promotNumber'", TextView.class);
    target.pms = Utils.findRequiredViewAsType(source, R.id.activity_receipt_pm, "field 'pms'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_receipt_date, "field 'date'", TextView.class);
    target.marker = Utils.findRequiredViewAsType(source, R.id.activity_receipt_marker, "field 'marker'", TextView.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.collect_goods_bt, "field 'collectGoodsBt' and method 'onViewClicked'");
    target.collectGoodsBt = Utils.castView(view, R.id.collect_goods_bt, "field 'collectGoodsBt'", Button.class);
    view_collect_goods_bt = view;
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
    ReceiptInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.number = null;
    target.promotNumber = null;
    target.pms = null;
    target.date = null;
    target.marker = null;
    target.recylerview = null;
    target.collectGoodsBt = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_collect_goods_bt.setOnClickListener(null);
    view_collect_goods_bt = null;
  }
}

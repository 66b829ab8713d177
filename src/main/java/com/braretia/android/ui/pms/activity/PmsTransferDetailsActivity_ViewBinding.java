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

public class PmsTransferDetailsActivity_ViewBinding implements Unbinder {
  private PmsTransferDetailsActivity target;

  private View view_back_rl;

  private View view_accept_bt;

  private View view_refuse_bt;

  @UiThread
  public PmsTransferDetailsActivity_ViewBinding(PmsTransferDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsTransferDetailsActivity_ViewBinding(final PmsTransferDetailsActivity target, View source) {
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
    target.transferInfoTv = Utils.findRequiredViewAsType(source, R.id.transfer_info_tv, "field 'transferInfoTv'", TextView.class);
    target.activityRcv = Utils.findRequiredViewAsType(source, R.id.activity_rcv, "field 'activityRcv'", RecyclerView.class);
    target.goodsRcv = Utils.findRequiredViewAsType(source, R.id.goods_rcv, "field 'goodsRcv'", RecyclerView.class);
    target.salemanRcv = Utils.findRequiredViewAsType(source, R.id.saleman_rcv, "field 'salemanRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.accept_bt, "field 'acceptBt' and method 'onViewClicked'");
    target.acceptBt = Utils.castView(view, R.id.accept_bt, "field 'acceptBt'", Button.class);
    view_accept_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_bt, "field 'refuseBt' and method 'onViewClicked'");
    target.refuseBt = Utils.castView(view, R.id.refuse_bt, "field 'refuseBt'", Button.class);
    view_refuse_bt = view;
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
    PmsTransferDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.transferInfoTv = null;
    target.activityRcv = null;
    target.goodsRcv = null;
    target.salemanRcv = null;
    target.acceptBt = null;
    target.refuseBt = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_accept_bt.setOnClickListener(null);
    view_accept_bt = null;
    view_refuse_bt.setOnClickListener(null);
    view_refuse_bt = null;
  }
}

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

public class PmsHomeActivity_ViewBinding implements Unbinder {
  private PmsHomeActivity target;

  private View view_back_rl;

  @UiThread
  public PmsHomeActivity_ViewBinding(PmsHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsHomeActivity_ViewBinding(final PmsHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pmsHomeRcv = Utils.findRequiredViewAsType(source, R.id.pms_home_rcv, "field 'pmsHomeRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.pmsHomeRcv = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
  }
}

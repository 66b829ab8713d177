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
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChooseActivityLocationActivity_ViewBinding implements Unbinder {
  private ChooseActivityLocationActivity target;

  private View view_back_rl;

  @UiThread
  public ChooseActivityLocationActivity_ViewBinding(ChooseActivityLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivityLocationActivity_ViewBinding(final ChooseActivityLocationActivity target, View source) {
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
    target.locationRcv = Utils.findRequiredViewAsType(source, R.id.location_rcv, "field 'locationRcv'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivityLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.locationRcv = null;
    target.refrshLayout = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
  }
}

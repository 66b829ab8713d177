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

public class RemoveActivity_ViewBinding implements Unbinder {
  private RemoveActivity target;

  private View view_back_rl;

  private View view_bottom_rl;

  @UiThread
  public RemoveActivity_ViewBinding(RemoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveActivity_ViewBinding(final RemoveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl' and method 'onClick'");
    target.bottomRl = Utils.castView(view, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    view_bottom_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.recyclerview = null;
    target.bottomRl = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_bottom_rl.setOnClickListener(null);
    view_bottom_rl = null;
  }
}

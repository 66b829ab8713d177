package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class DrainageMeFragment_ViewBinding implements Unbinder {
  private DrainageMeFragment target;

  private View view_qrcode_tv;

  private View view_ranking_tv;

  @UiThread
  public DrainageMeFragment_ViewBinding(final DrainageMeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qrcode_tv, "method 'onQrcode'");
    view_qrcode_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_tv, "method 'onRanking'");
    view_ranking_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRanking();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrainageMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view_qrcode_tv.setOnClickListener(null);
    view_qrcode_tv = null;
    view_ranking_tv.setOnClickListener(null);
    view_ranking_tv = null;
  }
}

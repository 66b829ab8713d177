package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PmsReceivedFragment_ViewBinding implements Unbinder {
  private PmsReceivedFragment target;

  @UiThread
  public PmsReceivedFragment_ViewBinding(final PmsReceivedFragment target, View source) {
    this.target = target;

    target.receivedRcv = Utils.findRequiredViewAsType(source, R.id.received_rcv, "field 'receivedRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivedRcv = null;
  }
}

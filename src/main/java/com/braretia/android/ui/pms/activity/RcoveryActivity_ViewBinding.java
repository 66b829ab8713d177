/*
 * Binds RcoveryActivity's back view, list and pull-to-refresh layout from a view tree, and sends
 * back clicks to the activity's parameterless onClick. unbind nulls those fields and detaches the
 * back listener, and calling it a second time throws.
 */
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

public class RcoveryActivity_ViewBinding implements Unbinder {
  private RcoveryActivity target;

  private View backRlView;

  @UiThread
  public RcoveryActivity_ViewBinding(RcoveryActivity target) {
    // The decor view is the lookup root, so the activity's content layout must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RcoveryActivity_ViewBinding(final RcoveryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument and only
        // finishes the screen.
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RcoveryActivity target = this.target;
    // Guards against a second unbind after target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.recyclerView = null;
    target.refeshLayout = null;

    // Removing the listener drops its captured reference to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}

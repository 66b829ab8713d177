/*
 * Wires RegionActivity's back() to clicks on one required view, using the whole window as the root
 * unless another view is given, and removes that listener in unbind.
 */
package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class RegionActivity_ViewBinding implements Unbinder {
  private RegionActivity target;

  private View view2131296389;

  @UiThread
  public RegionActivity_ViewBinding(RegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionActivity_ViewBinding(final RegionActivity target, View source) {
    this.target = target;

    View view;
    // The view with id add_new_fir_rl triggers back(); if that view is missing, the lookup throws.
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionActivity target = this.target;
    // unbind works only once: target is cleared right after this check, so a repeat call fails it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}

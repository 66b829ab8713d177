/*
 * Wires the add_new_fir_rl view in CheckImageActivity's layout to back(). unbind removes that
 * listener once and throws if it is called again.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class CheckImageActivity_ViewBinding implements Unbinder {
  private CheckImageActivity target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View view2131296424;

  @UiThread
  public CheckImageActivity_ViewBinding(CheckImageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImageActivity_ViewBinding(final CheckImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before back() is called.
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
    CheckImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}

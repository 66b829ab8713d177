/*
 * Wires PcLoginMangeActivity's two clickable views to its back() and enter() methods through
 * ButterKnife. There are no bound fields, so the binding only stores the two views for unbind(),
 * which removes their listeners.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PcLoginMangeActivity_ViewBinding implements Unbinder {
  private PcLoginMangeActivity target;

  /**
   * Holds the back view so unbind() can take its listener off.
   */
  private View view2131296533;

  private View view2131297596;

  @UiThread
  public PcLoginMangeActivity_ViewBinding(PcLoginMangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcLoginMangeActivity_ViewBinding(final PcLoginMangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
    // Debounced, so rapid repeated taps trigger back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enter_rl, "method 'enter'");
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only this.target needs clearing here, so it is checked and nulled directly; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
  }
}

/*
 * Connects PushActivity's label and three toggle fields to views found by resource id under a root
 * view, and makes a click on the back row call back(). unbind reverses this once: it clears the
 * fields, detaches the click listener and drops the held view. A second call throws.
 */
package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.zcw.togglebutton.ToggleButton;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back row.
   */
  private View view2131297207;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushActivity_ViewBinding(final PushActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from the window, or a view of another type, throws here, so all four views
    // must be present before binding.
    target.isOnTv = Utils.findRequiredViewAsType(source, R.id.is_on_tv, "field 'isOnTv'", TextView.class);
    target.toggleButton1 = Utils.findRequiredViewAsType(source, R.id.toggle_btn1, "field 'toggleButton1'", ToggleButton.class);
    target.toggleButton2 = Utils.findRequiredViewAsType(source, R.id.toggle_btn2, "field 'toggleButton2'", ToggleButton.class);
    target.toggleButton3 = Utils.findRequiredViewAsType(source, R.id.toggle_btn3, "field 'toggleButton3'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.quit_back_rl, "method 'back'");
    view2131297207 = view;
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
    PushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isOnTv = null;
    target.toggleButton1 = null;
    target.toggleButton2 = null;
    target.toggleButton3 = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}

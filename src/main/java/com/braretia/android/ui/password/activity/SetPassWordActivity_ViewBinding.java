/*
 * Connects SetPassWordActivity's views and clicks through ButterKnife. The constructor finds the
 * edit field, the eye icon, the back view and the next button in the given root, assigns the two
 * fields, and routes clicks to seePassword, back and enter. Any missing view makes
 * findRequiredView throw as soon as binding starts, rather than at the first click. unbind runs at
 * most once: it nulls the activity's fields and removes every listener it set.
 */
package com.braretia.android.ui.password.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  private View eyeIvClickable;
  private View nextClickable;
  private View backClickable;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'seePassword'");
    target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
    eyeIvClickable = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-loop pass, so a fast double tap on next_btn yields one enter().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'enter'");
    nextClickable = view;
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
    // A second unbind throws IllegalStateException, because target is nulled before anything else
    // is released.
    SetPassWordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editText = null;
    target.eyeIv = null;

    // Clearing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    eyeIvClickable.setOnClickListener(null);
    eyeIvClickable = null;
    nextClickable.setOnClickListener(null);
    nextClickable = null;
    backClickable.setOnClickListener(null);
    backClickable = null;
  }
}

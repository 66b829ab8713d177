/*
 * Wires NewEnterpriseFinalActivity's back row and next button to back() and login() with debounced
 * click listeners. No view is stored in the activity, so unbind only removes the listeners, and it
 * can run only once.
 */
package com.braretia.android.ui.newentprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewEnterpriseFinalActivity_ViewBinding implements Unbinder {
  private NewEnterpriseFinalActivity target;

  private View backView;

  private View nextView;

  @UiThread
  public NewEnterpriseFinalActivity_ViewBinding(NewEnterpriseFinalActivity target) {
    // Binds against the window's decor view, which holds the layout once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEnterpriseFinalActivity_ViewBinding(NewEnterpriseFinalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the text names the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'login'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

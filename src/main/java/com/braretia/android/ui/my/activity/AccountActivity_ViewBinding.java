/*
 * Wires AccountActivity's back and change-password rows to its back and changePsw methods through
 * debouncing click listeners. It keeps both views so unbind can detach them.
 */
package com.braretia.android.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view7f090370;

  private View view7f0902b7;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the layout lacks this id, rather than later on click.
    view = Utils.findRequiredView(source, R.id.quit_back_rl, "method 'back'");
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPswRl, "method 'changePsw'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePsw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing the listeners drops the views' references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}

/*
 * Attaches a debounced click listener that calls back() on AddFriendsNextActivity's iv_back view.
 * unbind detaches it and clears the target, and throws if called twice.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AddFriendsNextActivity_ViewBinding implements Unbinder {
  private AddFriendsNextActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View view2131297465;

  @UiThread
  public AddFriendsNextActivity_ViewBinding(AddFriendsNextActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsNextActivity_ViewBinding(final AddFriendsNextActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297465 = view;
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
    AddFriendsNextActivity target = this.target;
    // The target is cleared before the view cleanup, so a second unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listener releases the captured activity reference.
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
  }
}

/*
 * Connects AddFriendsFinalActivity to its layout. It fills the reason EditText and attaches
 * debounced click listeners that call back() and sendMessage(). unbind clears the field and the
 * listeners, and can run only once per binding.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AddFriendsFinalActivity_ViewBinding implements Unbinder {
  private AddFriendsFinalActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View view2131297465;

  private View view2131298758;

  @UiThread
  public AddFriendsFinalActivity_ViewBinding(AddFriendsFinalActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsFinalActivity_ViewBinding(final AddFriendsFinalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id, so a missing et_reason
    // fails at bind time.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297465 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap on a view calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'sendMessage'");
    view2131298758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsFinalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listeners drops their references to the captured target, so the views no longer
    // hold the activity.
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131298758.setOnClickListener(null);
    view2131298758 = null;
  }
}

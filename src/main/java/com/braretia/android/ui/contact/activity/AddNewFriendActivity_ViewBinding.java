/*
 * Fills the name TextView of AddNewFriendActivity from the accountname_tv view in the given root.
 * unbind clears that field and the target, and throws if the binding was already cleared.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AddNewFriendActivity_ViewBinding implements Unbinder {
  private AddNewFriendActivity target;

  @UiThread
  public AddNewFriendActivity_ViewBinding(AddNewFriendActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewFriendActivity_ViewBinding(AddNewFriendActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no accountname_tv of type TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.accountname_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind call throw.
    this.target = null;

    target.name = null;
  }
}

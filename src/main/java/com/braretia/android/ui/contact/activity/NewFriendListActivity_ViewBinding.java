/*
 * Binds NewFriendListActivity's list and empty-state fields and its back row through ButterKnife.
 * The constructor finds each required view by id and sets a debouncing click listener that calls
 * back(). unbind() clears those fields, removes the listener and forgets the activity, and it can
 * be called only once.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class NewFriendListActivity_ViewBinding implements Unbinder {
  private NewFriendListActivity target;

  private View view2131296424;

  @UiThread
  public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
    // Uses the window's decor view as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendListActivity_ViewBinding(final NewFriendListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // given description names the field in that message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_friend_lv, "field 'listView'", ListView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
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
    NewFriendListActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw instead of touching null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyRl = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}

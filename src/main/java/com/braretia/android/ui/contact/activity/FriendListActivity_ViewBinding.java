/*
 * Connects FriendListActivity to its layout. The constructor finds the friend ListView and the
 * search field by id and assigns them to the activity's fields. It then attaches debounced click
 * listeners to three views: add_new_fir_rl calls back(), fir_list_add_tv calls add(), and add_rl
 * calls newFriend(). Each clicked view is kept in a field so that unbind can remove its listener
 * before clearing every reference.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  private View view2131296424;

  private View view2131297135;

  private View view2131296427;

  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing from the layout or the view
    // has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fir_list_lv, "field 'listView'", ListView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rl, "method 'newFriend'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFriend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListActivity target = this.target;
    // target is nulled on the first call, so a repeat unbind throws rather than touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mClearEditText = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}

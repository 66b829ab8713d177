/*
 * Connects MainActivity's five RelativeLayout fields and its mNotify TextView to views looked up
 * by id. unbind sets all six fields back to null.
 */
package com.braretia.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the activity's window decor view, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.layoutConversation = Utils.findRequiredViewAsType(source, R.id.bar_conversation, "field 'layoutConversation'", RelativeLayout.class);
    target.layoutApps = Utils.findRequiredViewAsType(source, R.id.bar_apps, "field 'layoutApps'", RelativeLayout.class);
    target.layoutWork = Utils.findRequiredViewAsType(source, R.id.bar_work, "field 'layoutWork'", RelativeLayout.class);
    target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.bar_contacts, "field 'layoutContacts'", RelativeLayout.class);
    target.layoutProfile = Utils.findRequiredViewAsType(source, R.id.bar_profile, "field 'layoutProfile'", RelativeLayout.class);
    target.mNotify = Utils.findRequiredViewAsType(source, R.id.tab_unread_notify, "field 'mNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws rather than passing silently, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutConversation = null;
    target.layoutApps = null;
    target.layoutWork = null;
    target.layoutContacts = null;
    target.layoutProfile = null;
    target.mNotify = null;
  }
}

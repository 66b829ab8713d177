/*
 * Wires GroupCheckActivity's views: the constructor fills mClearEditText from R.id.filter_edit and
 * sends clicks on R.id.back_rl to back() through a DebouncingOnClickListener. unbind clears the
 * field, detaches that listener and drops the target.
 */
package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class GroupCheckActivity_ViewBinding implements Unbinder {
  private GroupCheckActivity target;

  private View view2131296536;

  @UiThread
  public GroupCheckActivity_ViewBinding(GroupCheckActivity target) {
    // With no root given, the activity window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCheckActivity_ViewBinding(final GroupCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    // The clicked view is kept so unbind can remove its listener.
    view2131296536 = view;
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
    GroupCheckActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

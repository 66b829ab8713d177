/*
 * Connects GroupActivity's start_add_tv view to startGroup and can later undo that connection. The
 * constructor finds the view in the source tree, failing if it is absent, and sets a debouncing
 * click listener that calls startGroup. unbind clears the listener and both references.
 */
package com.braretia.android.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class GroupActivity_ViewBinding implements Unbinder {
  private GroupActivity target;

  private View view2131298486;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    // The window's decor view is the root searched, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_add_tv, "method 'startGroup'");
    view2131298486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298486.setOnClickListener(null);
    view2131298486 = null;
  }
}

/*
 * Connects GroupQrActivity's annotated fields and click handlers to the views in its layout
 * through ButterKnife. The constructor looks up the three views and the two clickable rows and
 * wires the rows to back() and enter(). unbind() later drops every reference so the activity's
 * views can be released.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupQrActivity_ViewBinding implements Unbinder {
  private GroupQrActivity target;

  /**
   * Kept so unbind() can remove the listener from the back row.
   */
  private View view2131296424;

  private View view2131297058;

  @UiThread
  public GroupQrActivity_ViewBinding(GroupQrActivity target) {
    // When no root view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupQrActivity_ViewBinding(final GroupQrActivity target, View source) {
    this.target = target;

    View view;
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.group_civ, "field 'circleImageView'", CircleImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupName'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.group_count_tv, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_rl, "method 'enter'");
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupQrActivity target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.groupName = null;
    target.count = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}

/*
 * Butter Knife binding for the rename screen. It looks up the name field and the two click views
 * under the given root and attaches debounced listeners that call back() and save(). unbind()
 * clears all of these references. The one-argument constructor uses the window's decor view as the
 * root, so it only finds the views after the layout has been set. findRequiredView fails when an
 * id is missing from the layout.
 */
package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class GroupNameActivity_ViewBinding implements Unbinder {
  private GroupNameActivity target;

  /**
   * The clickable views are kept so that unbind() can detach their listeners.
   */
  private View view2131296424;

  private View view2131297135;

  @UiThread
  public GroupNameActivity_ViewBinding(GroupNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNameActivity_ViewBinding(final GroupNameActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'save'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}

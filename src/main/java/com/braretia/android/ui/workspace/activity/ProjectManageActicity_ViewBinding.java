/*
 * Binds ProjectManageActicity's list view and search box, and wires its back button to back().
 * unbind clears these references and the listener, may be called only once, and throws on a second
 * call.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class ProjectManageActicity_ViewBinding implements Unbinder {
  private ProjectManageActicity target;

  private View backView;

  @UiThread
  public ProjectManageActicity_ViewBinding(ProjectManageActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectManageActicity_ViewBinding(final ProjectManageActicity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_lv, "field 'listView'", ListView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    // The back view is only a click target and is not stored on the activity, so it is kept here
    // to detach the listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    ProjectManageActicity target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mClearEditText = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

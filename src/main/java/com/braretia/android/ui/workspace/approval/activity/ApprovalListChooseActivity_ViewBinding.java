/*
 * Connects ApprovalListChooseActivity's annotated fields and back handler to views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the activity's whole decor
 * view. The two-argument one looks up the list view, the filter edit text and the back view by id,
 * and wires a click on the back view to back(). unbind clears all of it and may run only once.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class ApprovalListChooseActivity_ViewBinding implements Unbinder {
  private ApprovalListChooseActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296533;

  @UiThread
  public ApprovalListChooseActivity_ViewBinding(ApprovalListChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalListChooseActivity_ViewBinding(final ApprovalListChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a wrong view type fails here with an exception naming the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_lv, "field 'listView'", ListView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
    // A debouncing listener, so rapid repeated clicks do not each call back().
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
    ApprovalListChooseActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mClearEditText = null;

    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}

/*
 * Connects the activity's annotated fields and its save handler to views found under a root view,
 * and releases them again. The one-argument constructor uses the activity's decor view as that
 * root. unbind clears the fields and the click listener and nulls target, so a second unbind
 * throws IllegalStateException.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class WorkAppChoiceDepartmentActivity_ViewBinding implements Unbinder {
  private WorkAppChoiceDepartmentActivity target;

  private View view2131298756;

  @UiThread
  public WorkAppChoiceDepartmentActivity_ViewBinding(WorkAppChoiceDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAppChoiceDepartmentActivity_ViewBinding(final WorkAppChoiceDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
    target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
    // findRequiredView throws if R.id.tv_save is absent, naming method 'save' in the message.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    view2131298756 = view;
    // Taps go to target.save(); DebouncingOnClickListener drops rapid repeat clicks, so save runs
    // once per burst.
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
    WorkAppChoiceDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target._chooseUserHSV = null;

    // Removing the listener means the save view no longer holds the activity.
    view2131298756.setOnClickListener(null);
    view2131298756 = null;
  }
}

/*
 * Wires TransmitDepartmentActivity's annotated search box, avatar scroll view and save click to
 * views found under a root view, and unbind undoes both. The one-argument constructor uses the
 * window's decor view as that root, so the activity's content must already be set. Each lookup is
 * required and fails if the view is missing or has the wrong type.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class TransmitDepartmentActivity_ViewBinding implements Unbinder {
  private TransmitDepartmentActivity target;

  private View view2131298756;

  @UiThread
  public TransmitDepartmentActivity_ViewBinding(TransmitDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransmitDepartmentActivity_ViewBinding(final TransmitDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rl, "field 'mClearEditText'", ClearEditText.class);
    target._chooseUserHSV = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field '_chooseUserHSV'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    view2131298756 = view;
    // Debounced, so a quick second tap does not call save() again.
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
    TransmitDepartmentActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target._chooseUserHSV = null;

    // The kept view reference lets unbind detach the save listener.
    view2131298756.setOnClickListener(null);
    view2131298756 = null;
  }
}

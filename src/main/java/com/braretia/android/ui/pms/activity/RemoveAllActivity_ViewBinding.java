/*
 * Looks up the views of a RemoveAllActivity, stores them in the activity's fields, and sends
 * clicks on back_rl and submit_bt to the activity's onClick through debouncing listeners. unbind
 * clears those fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class RemoveAllActivity_ViewBinding implements Unbinder {
  private RemoveAllActivity target;

  private View backRlView;

  private View submitBtView;

  @UiThread
  public RemoveAllActivity_ViewBinding(RemoveAllActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set for
    // the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveAllActivity_ViewBinding(final RemoveAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message,
    // so a layout without back_rl fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pmscode = Utils.findRequiredViewAsType(source, R.id.pmscode, "field 'pmscode'", ClearEditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", ClearEditText.class);
    target.remarksRl = Utils.findRequiredViewAsType(source, R.id.remarks_rl, "field 'remarksRl'", RelativeLayout.class);
    // submit_bt has no matching field on the activity, so it is kept here only as the view whose
    // listener is removed in unbind.
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onClick'");
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of touching
    // released views.
    this.target = null;

    target.backRl = null;
    target.pmscode = null;
    target.remarks = null;
    target.remarksRl = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}

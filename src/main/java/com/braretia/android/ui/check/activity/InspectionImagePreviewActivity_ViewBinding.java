/*
 * Connects the activity's add_new_fir_rl view to its back() method and undoes that link on unbind.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up the view, keeps it in a field and sets a debouncing click listener. unbind works once;
 * a second call throws.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class InspectionImagePreviewActivity_ViewBinding implements Unbinder {
  private InspectionImagePreviewActivity target;

  private View view2131296424;

  @UiThread
  public InspectionImagePreviewActivity_ViewBinding(InspectionImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionImagePreviewActivity_ViewBinding(final InspectionImagePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the source has no add_new_fir_rl view.
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    target = null;

    // Removing the listener drops its reference back to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}

/*
 * Connects the activity's back view to its back() method. The constructor finds the required
 * add_new_fir_rl view and installs a debouncing click listener that calls target.back(). unbind
 * removes that listener and drops both references, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.braretia.android.ui.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class WorkAppShowPictureActivity_ViewBinding implements Unbinder {
  private WorkAppShowPictureActivity target;

  private View backView;

  @UiThread
  public WorkAppShowPictureActivity_ViewBinding(WorkAppShowPictureActivity target) {
    // With no explicit source view, the lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAppShowPictureActivity_ViewBinding(final WorkAppShowPictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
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
    WorkAppShowPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

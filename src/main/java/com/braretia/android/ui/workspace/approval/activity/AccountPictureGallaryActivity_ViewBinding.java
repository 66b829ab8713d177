/*
 * Wires the gallery's back view to back() through a debounced click listener, and removes that
 * listener in unbind(). No other views are looked up.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AccountPictureGallaryActivity_ViewBinding implements Unbinder {
  private AccountPictureGallaryActivity target;

  private View view2131296424;

  @UiThread
  public AccountPictureGallaryActivity_ViewBinding(AccountPictureGallaryActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPictureGallaryActivity_ViewBinding(final AccountPictureGallaryActivity target,
      View source) {
    this.target = target;

    View view;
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
    AccountPictureGallaryActivity target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}

/*
 * Connects EnterpriseManageActivity to its layout. It looks up the cancel, invite and back rows
 * and stores the cancel row in the activity's cancleRl field. It routes each row's clicks to
 * cancel(), invite() and back(). unbind undoes this and can run only once.
 */
package com.braretia.android.ui.newentprise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class EnterpriseManageActivity_ViewBinding implements Unbinder {
  private EnterpriseManageActivity target;

  private View inviteView;

  private View backView;

  private View cancelView;

  /**
   * Uses the window's decor view as the root, so the layout has to be set already when this is
   * built.
   */
  @UiThread
  public EnterpriseManageActivity_ViewBinding(EnterpriseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseManageActivity_ViewBinding(EnterpriseManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names, in
    // that error, the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.cancel_rl, "field 'cancleRl' and method 'cancel'");
    target.cancleRl = Utils.castView(view, R.id.cancel_rl, "field 'cancleRl'", RelativeLayout.class);
    cancelView = view;
    // The debounced listener ignores a click that follows right after another handled one, so a
    // double tap does not run cancel() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_rl, "method 'invite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled so that its bound view can still be
    // cleared; a second unbind finds null and throws.
    EnterpriseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleRl = null;

    // Removing the listeners drops the views' references to callbacks that call into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

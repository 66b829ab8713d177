/*
 * Binds ApprovalAttchmentActivity to its layout. The constructor fills the two RecyclerView fields
 * and the two section containers from the source view, and routes taps on the back area to back().
 * unbind() nulls those fields and detaches the click listener. Every lookup is required, so the
 * layout must contain all five views.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ApprovalAttchmentActivity_ViewBinding implements Unbinder {
  private ApprovalAttchmentActivity target;

  private View view2131296536;

  @UiThread
  public ApprovalAttchmentActivity_ViewBinding(ApprovalAttchmentActivity target) {
    // Starts from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalAttchmentActivity_ViewBinding(final ApprovalAttchmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.iamgeRcv = Utils.findRequiredViewAsType(source, R.id.image_rcv, "field 'iamgeRcv'", RecyclerView.class);
    target.attchmentRcv = Utils.findRequiredViewAsType(source, R.id.attchment_rcv, "field 'attchmentRcv'", RecyclerView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'imageRl'", RelativeLayout.class);
    target.attchementRl = Utils.findRequiredViewAsType(source, R.id.attchement_rl, "field 'attchementRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131296536 = view;
    // The debounced listener ignores a rapid second tap, so one double tap does not run back()
    // twice.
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
    ApprovalAttchmentActivity target = this.target;
    // unbind may run only once. The field resets below use the local copy taken before target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamgeRcv = null;
    target.attchmentRcv = null;
    target.imageRl = null;
    target.attchementRl = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

/**
 * Binds the views and click handlers of ApprovalTriggerSearchActivity from its layout; unbind() releases them.
 */
public class ApprovalTriggerSearchActivity_ViewBinding implements Unbinder {
  private ApprovalTriggerSearchActivity target;

  private View viewBBack;

  private View viewApprovalBotRl1;

  private View viewApprovalBotRl2;

  @UiThread
  public ApprovalTriggerSearchActivity_ViewBinding(ApprovalTriggerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalTriggerSearchActivity_ViewBinding(final ApprovalTriggerSearchActivity target, View source) {
    this.target = target;

    View view;
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_view_ll, "field 'addLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.b_back, "method 'back'");
    viewBBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot_rl1, "method 'cancel'");
    viewApprovalBotRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_bot_rl2, "method 'identify'");
    viewApprovalBotRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalTriggerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLl = null;

    viewBBack.setOnClickListener(null);
    viewBBack = null;
    viewApprovalBotRl1.setOnClickListener(null);
    viewApprovalBotRl1 = null;
    viewApprovalBotRl2.setOnClickListener(null);
    viewApprovalBotRl2 = null;
  }
}

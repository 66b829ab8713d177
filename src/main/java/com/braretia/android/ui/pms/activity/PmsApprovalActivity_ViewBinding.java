package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PmsApprovalActivity_ViewBinding implements Unbinder {
  private PmsApprovalActivity target;

  private View view_back_rl;

  private View view_pass_bt;

  private View view_reject_bt;

  @UiThread
  public PmsApprovalActivity_ViewBinding(PmsApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsApprovalActivity_ViewBinding(final PmsApprovalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityIdTv = Utils.findRequiredViewAsType(source, R.id.activity_id_tv, "field 'activityIdTv'", TextView.class);
    target.activityDateTv = Utils.findRequiredViewAsType(source, R.id.activity_date_tv, "field 'activityDateTv'", TextView.class);
    target.activityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.activity_description_tv, "field 'activityDescriptionTv'", TextView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pass_bt, "method 'onViewClicked'");
    view_pass_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_bt, "method 'onViewClicked'");
    view_reject_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.activityIdTv = null;
    target.activityDateTv = null;
    target.activityDescriptionTv = null;
    target.commentEt = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_pass_bt.setOnClickListener(null);
    view_pass_bt = null;
    view_reject_bt.setOnClickListener(null);
    view_reject_bt = null;
  }
}

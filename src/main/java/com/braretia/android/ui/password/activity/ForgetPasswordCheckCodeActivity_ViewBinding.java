/*
 * Binds the four view fields of ForgetPasswordCheckCodeActivity and connects three clicks:
 * resend_tv to reSend, back to back, and next_btn to btnNextCheckCode, each through a debouncing
 * listener. Lookups throw when a required id is missing or has the wrong type. unbind clears the
 * fields and the listeners, and it throws if called a second time.
 */
package com.braretia.android.ui.password.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cjh.authnumberviewlibrary.AuthNumberView;

import com.braretia.android.R;

public class ForgetPasswordCheckCodeActivity_ViewBinding implements Unbinder {
  private ForgetPasswordCheckCodeActivity target;

  /**
   * Holds the clickable views for unbind; back and next_btn have no field on the activity, so this
   * is the only reference kept to them.
   */
  private View view1;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view, so the content view has to be set before binding.
   */
  @UiThread
  public ForgetPasswordCheckCodeActivity_ViewBinding(ForgetPasswordCheckCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordCheckCodeActivity_ViewBinding(ForgetPasswordCheckCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.gridPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'gridPasswordView'", AuthNumberView.class);
    target.extiPhone = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'extiPhone'", TextView.class);
    // resend_tv needs both a field and a click handler, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.resend_tv, "field 'resendTv' and method 'reSend'");
    target.resendTv = Utils.castView(view, R.id.resend_tv, "field 'resendTv'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    target.resend2Tv = Utils.findRequiredViewAsType(source, R.id.resend_tv2, "field 'resend2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'btnNextCheckCode'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextCheckCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordCheckCodeActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridPasswordView = null;
    target.extiPhone = null;
    target.resendTv = null;
    target.resend2Tv = null;

    // Detaching the listeners drops the closures that reference the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}

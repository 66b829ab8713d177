/*
 * Connects a NewDeviceLoginCheckCodeActivity to its layout. The constructor stores the code view,
 * the phone text and both resend texts in the activity's fields. It attaches click listeners that
 * forward taps to reSend, back and btnNextClick. The three View fields keep the clicked views so
 * unbind can remove their listeners. unbind may run only once and leaves the activity's view
 * fields null.
 */
package com.braretia.android.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cjh.authnumberviewlibrary.AuthNumberView;

import com.braretia.android.R;

public class NewDeviceLoginCheckCodeActivity_ViewBinding implements Unbinder {
  private NewDeviceLoginCheckCodeActivity target;

  private View resendTvView;

  private View backView;

  private View nextBtnView;

  @UiThread
  public NewDeviceLoginCheckCodeActivity_ViewBinding(NewDeviceLoginCheckCodeActivity target) {
    // The decor view is the search root, so all ids must exist in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDeviceLoginCheckCodeActivity_ViewBinding(final NewDeviceLoginCheckCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, and the message names the field.
    target.resend2Tv = Utils.findRequiredViewAsType(source, R.id.resend_tv2, "field 'resend2Tv'", TextView.class);
    target.gridPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'gridPasswordView'", AuthNumberView.class);
    target.extiPhone = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'extiPhone'", TextView.class);
    // resend_tv is both the resendTv field and the reSend target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.resend_tv, "field 'resendTv' and method 'reSend'");
    target.resendTv = Utils.castView(view, R.id.resend_tv, "field 'resendTv'", TextView.class);
    resendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'btnNextClick'");
    nextBtnView = view;
    // Tapping next calls the same btnNextClick as the code-finish listener, so both paths share
    // its empty-code check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDeviceLoginCheckCodeActivity target = this.target;
    // target is nulled below, so a repeated unbind stops here instead of calling methods on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resend2Tv = null;
    target.gridPasswordView = null;
    target.extiPhone = null;
    target.resendTv = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // listeners that capture the activity.
    resendTvView.setOnClickListener(null);
    resendTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}

/*
 * Connects QrPcLoginActivity's layout: it fills normaltv and loginTv, and makes the back,
 * login_enter_rl and login_cancle_tv views call back, enter and cancle through debouncing click
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class QrPcLoginActivity_ViewBinding implements Unbinder {
  private QrPcLoginActivity target;

  private View view2131296533;

  private View view2131297596;

  private View view2131297595;

  @UiThread
  public QrPcLoginActivity_ViewBinding(QrPcLoginActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrPcLoginActivity_ViewBinding(final QrPcLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view can't be cast to TextView, so
    // login_rl has to be a TextView in the layout.
    target.normaltv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normaltv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_rl, "field 'loginTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enter_rl, "method 'enter'");
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cancle_tv, "method 'cancle'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrPcLoginActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normaltv = null;
    target.loginTv = null;

    // Each listener is removed and its view reference dropped, so none of the views keeps the
    // activity reachable.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
  }
}

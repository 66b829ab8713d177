/*
 * Connects a LoginActivity to its layout. The constructor finds two text inputs and a button and
 * stores them in the activity's fields. It then attaches click listeners that forward taps on four
 * views to login, change, forgetPassword and newEnterprise. The four View fields keep the clicked
 * views so unbind can remove their listeners later. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.braretia.android.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View buttonView;

  private View forgetTvView;

  private View newEnterpriseTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    // One view is both stored as loginBtn and given the login handler, so it is looked up once and
    // then cast, not searched twice.
    view = Utils.findRequiredView(source, R.id.phone_sign_in_button, "field 'loginBtn' and method 'login'");
    target.loginBtn = Utils.castView(view, R.id.phone_sign_in_button, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Butter Knife's debouncing listener collapses rapid repeated taps, so a quick double tap
    // calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'change'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'forgetPassword'");
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_enterprise_tv, "method 'newEnterprise'");
    newEnterpriseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newEnterprise();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.passwordText = null;
    target.loginBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    newEnterpriseTvView.setOnClickListener(null);
    newEnterpriseTvView = null;
  }
}

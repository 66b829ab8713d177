/*
 * Binds SplashActivity's WebView field and sends clicks on the splash_login and splash_register
 * views to its login and register methods. The two clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.braretia.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.tencent.smtt.sdk.WebView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131298470;

  private View view2131298471;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.splash_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.splash_login, "method 'login'");
    view2131298470 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap starts the next activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_register, "method 'register'");
    view2131298471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that refer to the activity.
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298471.setOnClickListener(null);
    view2131298471 = null;
  }
}

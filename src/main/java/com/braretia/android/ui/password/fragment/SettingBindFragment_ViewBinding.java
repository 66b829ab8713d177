/*
 * Attaches SettingBindFragment's seven view fields to the views in a layout and sends clicks on
 * the get-code text and the next button to its onViewClicked. The constructor does every lookup
 * and sets both listeners at once. unbind clears the same fields and listeners, so it must come
 * after the constructor and may run only once.
 */
package com.braretia.android.ui.password.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class SettingBindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingBindFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View tvGetVerifyView;

  /**
   * Plays the same role as tvGetVerifyView, for the next button.
   */
  private View nextBtnView;

  @UiThread
  public SettingBindFragment_ViewBinding(final SettingBindFragment target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.edVerifycode = Utils.findRequiredViewAsType(source, R.id.ed_verifycode, "field 'edVerifycode'", EditText.class);
    // The lookup and the cast are done in separate steps so the plain view can be kept for unbind.
    // The description text names both the field and the click method, and is used in the error
    // raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyView = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    SettingBindFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.edPhone = null;
    target.tv3 = null;
    target.edVerifycode = null;
    target.tvGetVerify = null;
    target.nextBtn = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}

/*
 * Looks up the views of the forgotten-password screen under a root view, stores them into the
 * activity's fields, and wires five clickable views to the activity's single onViewClicked
 * handler. The constructor does every lookup at once. The findRequired calls throw if an id is
 * missing or has the wrong type, and the quoted description names the field in that error. unbind
 * undoes this by clearing the activity's fields and detaching the five listeners. It can run only
 * once, because a second call finds the target null and throws.
 */
package com.braretia.android.ui.password.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * view1 to view5 hold the clickable views so unbind can remove their listeners; view5 is the
   * only reference kept to jiebang_tv, which has no field on the activity.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Binds against the window's decor view, so it only works after the activity's content view is
   * set; before that, the required lookups fail.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // Looked up untyped first so the same View can be cast for the field and also be given the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view1 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked and pass the clicked view, so the
        // activity has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.concerningRl = Utils.findRequiredViewAsType(source, R.id.concerning_rl, "field 'concerningRl'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.edVerifycode = Utils.findRequiredViewAsType(source, R.id.ed_verifycode, "field 'edVerifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.edNewVerifycode = Utils.findRequiredViewAsType(source, R.id.ed_new_verifycode, "field 'edNewVerifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_getVerify, "field 'tvNewGetVerify' and method 'onViewClicked'");
    target.tvNewGetVerify = Utils.castView(view, R.id.tv_new_getVerify, "field 'tvNewGetVerify'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.edMima = Utils.findRequiredViewAsType(source, R.id.ed_mima, "field 'edMima'", EditText.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.edNewMima = Utils.findRequiredViewAsType(source, R.id.ed_new_mima, "field 'edNewMima'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.inputPhoneRl = Utils.findRequiredViewAsType(source, R.id.input_phone_rl, "field 'inputPhoneRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    // jiebang_tv is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.jiebang_tv, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, so the activity no longer holds views after this
   * returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind call throws instead
    // of clearing twice.
    this.target = null;

    target.editText = null;
    target.backIv = null;
    target.backTv = null;
    target.back = null;
    target.concerningRl = null;
    target.tv1 = null;
    target.tv2 = null;
    target.edPhone = null;
    target.tv3 = null;
    target.edVerifycode = null;
    target.tvGetVerify = null;
    target.tv4 = null;
    target.edNewVerifycode = null;
    target.tvNewGetVerify = null;
    target.tv5 = null;
    target.tv6 = null;
    target.edMima = null;
    target.tv7 = null;
    target.tv8 = null;
    target.edNewMima = null;
    target.phone = null;
    target.inputPhoneRl = null;
    target.nextBtn = null;
    target.tipsTv = null;

    // Removing the listeners drops the anonymous listeners, which capture the target, from the
    // views.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}

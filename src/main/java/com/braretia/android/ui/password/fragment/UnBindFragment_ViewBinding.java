/*
 * Connects an UnBindFragment to its inflated layout and undoes that connection later. The
 * constructor finds each view by id under source, stores it in the fragment's fields, and sends
 * clicks on the two verification-code views and the next button to the fragment's single
 * onViewClicked method. unbind reverses all of it and can run only once per binding.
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

public class UnBindFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; unbind sets it to null, and that is what makes a
   * second unbind call throw.
   */
  private UnBindFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields so that unbind can
   * detach their listeners after the fragment's fields are cleared.
   */
  private View tvGetVerifyView;

  private View tvNewGetVerifyView;

  private View nextBtnView;

  @UiThread
  public UnBindFragment_ViewBinding(final UnBindFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view
    // has another type, so a layout without any of these ids fails here at bind time rather than
    // later.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.edVerifycode = Utils.findRequiredViewAsType(source, R.id.ed_verifycode, "field 'edVerifycode'", EditText.class);
    View view;
    // The lookup and the cast are done in two steps because the same view must both fill the field
    // and receive a click listener. The description string only names the field and method in
    // Butter Knife's error message.
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier one
    // is still being handled. All three views pass the clicked view, so onViewClicked must tell
    // them apart by id.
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
    tvNewGetVerifyView = view;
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
    UnBindFragment target = this.target;
    // Taking the target into a local and nulling the field first means a repeated unbind fails
    // fast instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.edPhone = null;
    target.tv3 = null;
    target.edVerifycode = null;
    target.tvGetVerify = null;
    target.tv4 = null;
    target.edNewVerifycode = null;
    target.tvNewGetVerify = null;
    target.nextBtn = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    tvNewGetVerifyView.setOnClickListener(null);
    tvNewGetVerifyView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}

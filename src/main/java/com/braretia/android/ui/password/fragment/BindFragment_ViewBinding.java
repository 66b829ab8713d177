/*
 * ButterKnife binder for BindFragment. The constructor looks up each @BindView id in the inflated
 * source view, casts the view to the field's type and stores it on the fragment, then attaches
 * debouncing click listeners to the code link and the next button that call onViewClicked. It
 * keeps those two views in fields so unbind can detach their listeners. unbind may run only once:
 * it nulls every view field on the fragment and removes both listeners, and a second call throws
 * IllegalStateException.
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

public class BindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it, which is how a repeated unbind is detected.
   */
  private BindFragment target;

  private View view7f0909ab;

  private View view7f090613;

  @UiThread
  public BindFragment_ViewBinding(final BindFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.edVerifycode = Utils.findRequiredViewAsType(source, R.id.ed_verifycode, "field 'edVerifycode'", EditText.class);
    // Fetched as a plain View first so the same reference can take the listener, be cast into the
    // field and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_getVerify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_getVerify, "field 'tvGetVerify'", TextView.class);
    view7f0909ab = view;
    // Collapses rapid repeat taps and forwards the click to onViewClicked, where the view id
    // selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tv2New = Utils.findRequiredViewAsType(source, R.id.tv2_new, "field 'tv2New'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.edMima = Utils.findRequiredViewAsType(source, R.id.ed_mima, "field 'edMima'", EditText.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.edNewMima = Utils.findRequiredViewAsType(source, R.id.ed_new_mima, "field 'edNewMima'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindFragment target = this.target;
    // target is null only after a previous unbind, so a second call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the fragment keeps no views after the binding is released.
    target.tv1 = null;
    target.tv2 = null;
    target.edPhone = null;
    target.tv3 = null;
    target.edVerifycode = null;
    target.tvGetVerify = null;
    target.edNewPhone = null;
    target.nextBtn = null;
    target.tvNew = null;
    target.tv2New = null;
    target.tv5 = null;
    target.tv6 = null;
    target.edMima = null;
    target.tv7 = null;
    target.tv8 = null;
    target.edNewMima = null;

    // The listeners are removed because the anonymous listeners hold the fragment, and leaving
    // them would keep it reachable from the views.
    view7f0909ab.setOnClickListener(null);
    view7f0909ab = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
  }
}

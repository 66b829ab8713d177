/*
 * Binds PmsTuiguangQrcodeActivity's name, company and QR image views by id from a source view,
 * which is the window's decor view by default. It routes back clicks to back. unbind clears these
 * once, and a second call throws IllegalStateException.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class PmsTuiguangQrcodeActivity_ViewBinding implements Unbinder {
  private PmsTuiguangQrcodeActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View backView;

  @UiThread
  public PmsTuiguangQrcodeActivity_ViewBinding(PmsTuiguangQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsTuiguangQrcodeActivity_ViewBinding(final PmsTuiguangQrcodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has another view type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.qrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'qrIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backView = view;
    // The debouncing listener drops rapid repeat taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsTuiguangQrcodeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.companyTv = null;
    target.qrIv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

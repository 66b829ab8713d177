/*
 * Binds PmsTuiguangActivity's view fields to views looked up by id in a source view, which is the
 * window's decor view by default. It routes clicks on the QR code view and the back view to qrCode
 * and back. unbind undoes this once: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PmsTuiguangActivity_ViewBinding implements Unbinder {
  private PmsTuiguangActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  private View qrCodeView;

  private View backView;

  @UiThread
  public PmsTuiguangActivity_ViewBinding(PmsTuiguangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsTuiguangActivity_ViewBinding(final PmsTuiguangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has another view
    // type, so a layout change that drops one of these ids fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activty_wage_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
    // The qr_code view is both the qrIv field and the target for qrCode clicks, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qrIv' and method 'qrCode'");
    target.qrIv = Utils.castView(view, R.id.qr_code, "field 'qrIv'", RelativeLayout.class);
    qrCodeView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps opens the QR screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backView = view;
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
    PmsTuiguangActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nameTv = null;
    target.noTv = null;
    target.countTv = null;
    target.refeshLayout = null;
    target.qrIv = null;

    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

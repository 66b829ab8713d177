/*
 * Connects QrActivity's layout to its annotated members. The constructor finds the three image
 * views, stores qr2_iv in imageView, and wires each view to flash, photo or myQr through
 * debouncing click listeners. unbind undoes all of this and may run only once.
 */
package com.braretia.android.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class QrActivity_ViewBinding implements Unbinder {
  private QrActivity target;

  private View view2131298171;

  private View view2131298170;

  private View view2131298172;

  @UiThread
  public QrActivity_ViewBinding(QrActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrActivity_ViewBinding(final QrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.qr2_iv, "field 'imageView' and method 'flash'");
    target.imageView = Utils.castView(view, R.id.qr2_iv, "field 'imageView'", ImageView.class);
    view2131298171 = view;
    // A debouncing listener drops a repeated click that arrives before the previous one is
    // cleared, so a double tap cannot toggle the flash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr1_iv, "method 'photo'");
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr3_iv, "method 'myQr'");
    view2131298172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myQr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    view2131298171.setOnClickListener(null);
    view2131298171 = null;
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
  }
}

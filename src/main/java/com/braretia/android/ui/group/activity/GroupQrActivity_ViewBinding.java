/*
 * Butter Knife binding for the QR screen. It assigns the QR image view, the name text view and the
 * circular avatar view from the given root. It wires debounced clicks to back() and saveBitmap(),
 * and unbind() reverses each step. Every lookup is required, so a layout without one of these ids
 * fails at bind time.
 */
package com.braretia.android.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupQrActivity_ViewBinding implements Unbinder {
  private GroupQrActivity target;

  /**
   * The back view, kept so that unbind() can remove its listener.
   */
  private View view2131296424;

  /**
   * The save view, kept so that unbind() can remove its listener.
   */
  private View view2131298601;

  @UiThread
  public GroupQrActivity_ViewBinding(GroupQrActivity target) {
    // Uses the window's decor view as the root, so it must be called after the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupQrActivity_ViewBinding(final GroupQrActivity target, View source) {
    this.target = target;

    View view;
    // Each "field ..." string names the target field in the error raised when its view is missing.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'name'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.group_civ, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.add_new_fir_rl, "method 'back'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Debouncing collapses rapid repeat taps, so one burst of taps triggers a single save.
    view = Utils.findRequiredView(source, R.id.textView3, "method 'saveBitmap'");
    view2131298601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupQrActivity target = this.target;
    // The target is nulled first, so a repeated unbind() call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name = null;
    target.circleImageView = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131298601.setOnClickListener(null);
    view2131298601 = null;
  }
}

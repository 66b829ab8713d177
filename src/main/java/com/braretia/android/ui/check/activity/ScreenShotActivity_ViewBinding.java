/*
 * Binds seven ScreenShotActivity fields, five text views, screenRl and iv, to views found under
 * the source view. No click listeners are set, so unbind only nulls fields. screenRl and iv must
 * be bound before initGui runs, because its image callback loads into iv and posts a screenshot of
 * screenRl.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ScreenShotActivity_ViewBinding implements Unbinder {
  private ScreenShotActivity target;

  @UiThread
  public ScreenShotActivity_ViewBinding(ScreenShotActivity target) {
    // Lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenShotActivity_ViewBinding(ScreenShotActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.screenRl = Utils.findRequiredViewAsType(source, R.id.screen_rl, "field 'screenRl'", RelativeLayout.class);
    // The helper throws if iv is missing or is not an ImageView, and names the field in the
    // message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotActivity target = this.target;
    // A second unbind throws instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.screenRl = null;
    target.iv = null;
  }
}

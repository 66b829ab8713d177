/*
 * Connects ChangeStoreInfoActivity's views and click handlers to ids in its layout. sure_change
 * calls cliclSureChange and back_rl calls clicBack, and the map view and location label are
 * assigned to fields. unbind undoes this once, clearing the fields and both listeners, and throws
 * on a second call.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class ChangeStoreInfoActivity_ViewBinding implements Unbinder {
  private ChangeStoreInfoActivity target;

  private View sureChangeView;

  private View backRlView;

  @UiThread
  public ChangeStoreInfoActivity_ViewBinding(ChangeStoreInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeStoreInfoActivity_ViewBinding(final ChangeStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing required id throws during construction, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.sure_change, "field 'sureChange' and method 'cliclSureChange'");
    target.sureChange = Utils.castView(view, R.id.sure_change, "field 'sureChange'", RelativeLayout.class);
    sureChangeView = view;
    // Clicks pass through DebouncingOnClickListener, which filters out a repeated tap arriving
    // before the previous one is handled, so a double tap on confirm starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliclSureChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'clicBack'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicBack();
      }
    });
    // The map view has no click handler, so only its field is assigned and no view reference is
    // kept for unbind.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.loc_bot_tv, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStoreInfoActivity target = this.target;
    // this.target is nulled right after this check, which makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureChange = null;
    target.backRl = null;
    target.mapView = null;
    target.location = null;

    sureChangeView.setOnClickListener(null);
    sureChangeView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}

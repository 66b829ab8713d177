/*
 * Binds PreviewMapActivity's map view and address label, and sends taps on its back and locate
 * buttons to the activity. Both buttons call the same handler, which branches on the tapped view's
 * id. unbind clears these bindings, may be called only once, and throws on a second call.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class PreviewMapActivity_ViewBinding implements Unbinder {
  private PreviewMapActivity target;

  private View backRlView;

  private View mapLocationRlView;

  @UiThread
  public PreviewMapActivity_ViewBinding(PreviewMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewMapActivity_ViewBinding(final PreviewMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.loc_bot_tv, "field 'addressTv'", TextView.class);
    // Both listeners pass the tapped view through, because onViewClicked tells back_rl from
    // map_location_rl by getId().
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_rl, "method 'onViewClicked'");
    mapLocationRlView = view;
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
    PreviewMapActivity target = this.target;
    // Nulling the target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.addressTv = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    mapLocationRlView.setOnClickListener(null);
    mapLocationRlView = null;
  }
}

/*
 * Binds MapHelpFragment's views from its inflated layout and routes clicks on the confirm button,
 * the route button and the location area to onViewClicked. The constructor fails through Utils
 * when any required id is missing from the layout.
 */
package com.braretia.android.ui.check.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class MapHelpFragment_ViewBinding implements Unbinder {
  private MapHelpFragment target;

  private View sureChooseBtView;

  private View lineNavigationView;

  private View mapLocationRlView;

  @UiThread
  public MapHelpFragment_ViewBinding(final MapHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_choose_bt, "field 'mSureChooseBt' and method 'onViewClicked'");
    target.mSureChooseBt = Utils.castView(view, R.id.sure_choose_bt, "field 'mSureChooseBt'", Button.class);
    sureChooseBtView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Line_Navigation, "field 'mLineNavigation' and method 'onViewClicked'");
    target.mLineNavigation = Utils.castView(view, R.id.Line_Navigation, "field 'mLineNavigation'", Button.class);
    lineNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is bound without a click listener.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.map_location_rl, "field 'mapRl' and method 'onViewClicked'");
    target.mapRl = Utils.castView(view, R.id.map_location_rl, "field 'mapRl'", RelativeLayout.class);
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
    MapHelpFragment target = this.target;
    // unbind works only once; a second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureChooseBt = null;
    target.mLineNavigation = null;
    target.mapView = null;
    target.mapRl = null;

    // Listeners are removed so the bound views no longer reference the fragment after unbinding.
    sureChooseBtView.setOnClickListener(null);
    sureChooseBtView = null;
    lineNavigationView.setOnClickListener(null);
    lineNavigationView = null;
    mapLocationRlView.setOnClickListener(null);
    mapLocationRlView = null;
  }
}

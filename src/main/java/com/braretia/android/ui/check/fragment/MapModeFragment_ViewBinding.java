/*
 * Connects MapModeFragment to the views under a root view. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's field. Clicks on both buttons go to the
 * same onViewClicked method, which receives the clicked view so it can tell them apart. The two
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * fragment's fields and may run only once: it nulls target first, so a second call throws.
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

public class MapModeFragment_ViewBinding implements Unbinder {
  private MapModeFragment target;

  /**
   * Held only so unbind can remove the listener from the confirm button; the next field does the
   * same for the navigation button.
   */
  private View view2131298556;

  private View view2131296265;

  @UiThread
  public MapModeFragment_ViewBinding(final MapModeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_choose_bt, "field 'mSureChooseBt' and method 'onViewClicked'");
    target.mSureChooseBt = Utils.castView(view, R.id.sure_choose_bt, "field 'mSureChooseBt'", Button.class);
    view2131298556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Line_Navigation, "field 'mLineNavigation' and method 'onViewClicked'");
    target.mLineNavigation = Utils.castView(view, R.id.Line_Navigation, "field 'mLineNavigation'", Button.class);
    view2131296265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.map_location_rl, "field 'mapRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureChooseBt = null;
    target.mLineNavigation = null;
    target.mapView = null;
    target.mapRl = null;

    view2131298556.setOnClickListener(null);
    view2131298556 = null;
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
  }
}

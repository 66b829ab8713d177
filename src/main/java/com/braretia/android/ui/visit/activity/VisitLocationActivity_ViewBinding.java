/*
 * Binds VisitLocationActivity's view fields to views found under a root view and routes clicks on
 * the back row and the three point rows to onViewClicked. The constructor resolves each id under
 * source and fails if a required view is absent or has the wrong type. The four clickable views
 * are also kept in private fields, because unbind has to detach their listeners after the
 * activity's fields are cleared. unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class VisitLocationActivity_ViewBinding implements Unbinder {
  private VisitLocationActivity target;

  private View webViewBackRlView;

  private View marketRlView;

  private View inMarketRlView;

  private View outMarketRlView;

  @UiThread
  public VisitLocationActivity_ViewBinding(VisitLocationActivity target) {
    // Uses the window's decor view as root, so lookups see the whole content layout once it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitLocationActivity_ViewBinding(final VisitLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text names the field and
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'webViewBackRl' and method 'onViewClicked'");
    target.webViewBackRl = Utils.castView(view, R.id.webView_back_rl, "field 'webViewBackRl'", RelativeLayout.class);
    webViewBackRlView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are looked up and cast in one call.
    target.marketName = Utils.findRequiredViewAsType(source, R.id.market_name, "field 'marketName'", TextView.class);
    target.visitDetailLocation = Utils.findRequiredViewAsType(source, R.id.visit_detail_location, "field 'visitDetailLocation'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.marketNameTv = Utils.findRequiredViewAsType(source, R.id.market_name_tv, "field 'marketNameTv'", TextView.class);
    target.markerLocationTv = Utils.findRequiredViewAsType(source, R.id.marker_location_tv, "field 'markerLocationTv'", TextView.class);
    target.inStoreMarkerName = Utils.findRequiredViewAsType(source, R.id.in_store_marker_name, "field 'inStoreMarkerName'", TextView.class);
    target.inStoreMarkerLocation = Utils.findRequiredViewAsType(source, R.id.in_store_marker_location, "field 'inStoreMarkerLocation'", TextView.class);
    target.outMarkertName = Utils.findRequiredViewAsType(source, R.id.out_markert_name, "field 'outMarkertName'", TextView.class);
    target.outMarkertLocation = Utils.findRequiredViewAsType(source, R.id.out_markert_location, "field 'outMarkertLocation'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.market_photo, "field 'photo'", ImageView.class);
    // Same pattern as the back row: the view is kept for unbind and its clicks go to
    // onViewClicked, which tells the rows apart by id.
    view = Utils.findRequiredView(source, R.id.market_rl, "field 'marketRl' and method 'onViewClicked'");
    target.marketRl = Utils.castView(view, R.id.market_rl, "field 'marketRl'", RelativeLayout.class);
    marketRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_market_rl, "field 'inMarketRl' and method 'onViewClicked'");
    target.inMarketRl = Utils.castView(view, R.id.in_market_rl, "field 'inMarketRl'", RelativeLayout.class);
    inMarketRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_market_rl, "field 'outMarketRl' and method 'onViewClicked'");
    target.outMarketRl = Utils.castView(view, R.id.out_market_rl, "field 'outMarketRl'", RelativeLayout.class);
    outMarketRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marketIv = Utils.findRequiredViewAsType(source, R.id.market_iv, "field 'marketIv'", ImageView.class);
    target.inIv = Utils.findRequiredViewAsType(source, R.id.in_iv, "field 'inIv'", ImageView.class);
    target.outIv = Utils.findRequiredViewAsType(source, R.id.out_iv, "field 'outIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to the bound views.
    target.webViewBackRl = null;
    target.marketName = null;
    target.visitDetailLocation = null;
    target.status = null;
    target.mapView = null;
    target.marketNameTv = null;
    target.markerLocationTv = null;
    target.inStoreMarkerName = null;
    target.inStoreMarkerLocation = null;
    target.outMarkertName = null;
    target.outMarkertLocation = null;
    target.photo = null;
    target.marketRl = null;
    target.inMarketRl = null;
    target.outMarketRl = null;
    target.marketIv = null;
    target.inIv = null;
    target.outIv = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // click listeners.
    webViewBackRlView.setOnClickListener(null);
    webViewBackRlView = null;
    marketRlView.setOnClickListener(null);
    marketRlView = null;
    inMarketRlView.setOnClickListener(null);
    inMarketRlView = null;
    outMarketRlView.setOnClickListener(null);
    outMarketRlView = null;
  }
}

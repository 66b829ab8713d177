/*
 * Binds RecordSunLineMapActivity's views with Butter Knife. The constructor looks up the required
 * map view and back button in the given root and fails if either is absent, then routes debounced
 * back-button clicks to onViewClicked. unbind clears these references once.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class RecordSunLineMapActivity_ViewBinding implements Unbinder {
  private RecordSunLineMapActivity target;

  private View view2131296536;

  @UiThread
  public RecordSunLineMapActivity_ViewBinding(RecordSunLineMapActivity target) {
    // Uses the window's decor view as root, so binding must come after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSunLineMapActivity_ViewBinding(final RecordSunLineMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSunLineMapActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

/*
 * Binds RecordLinePreviweMapActivity's mapView field to the bmapView view, and routes clicks on
 * back_rl, with debouncing, to the activity's no-argument onViewClicked. The back view is kept in
 * a field so unbind can remove its listener. unbind clears both the field and the listener, and
 * throws if it runs a second time.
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

public class RecordLinePreviweMapActivity_ViewBinding implements Unbinder {
  private RecordLinePreviweMapActivity target;

  private View view2131296536;

  @UiThread
  public RecordLinePreviweMapActivity_ViewBinding(RecordLinePreviweMapActivity target) {
    // Searches the window's decor view, so bmapView and back_rl must both be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordLinePreviweMapActivity_ViewBinding(final RecordLinePreviweMapActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if bmapView is missing or is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordLinePreviweMapActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

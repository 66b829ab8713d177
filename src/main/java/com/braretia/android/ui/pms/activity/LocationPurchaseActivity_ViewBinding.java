/*
 * Binds LocationPurchaseActivity's search box, spinner, list and refresh layout, plus the filter
 * and back buttons, whose clicks go to onViewClicked. Each lookup throws if the id is missing or
 * the view has the wrong type. unbind nulls every field, removes both listeners and throws if
 * called again.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LocationPurchaseActivity_ViewBinding implements Unbinder {
  private LocationPurchaseActivity target;

  private View filterRlClickView;

  private View backRlClickView;

  @UiThread
  public LocationPurchaseActivity_ViewBinding(LocationPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPurchaseActivity_ViewBinding(final LocationPurchaseActivity target, View source) {
    this.target = target;

    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.salary_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'selectRl' and method 'onViewClicked'");
    // The filter_rl view is stored as selectRl, the field name the activity declares for it.
    target.selectRl = Utils.castView(view, R.id.filter_rl, "field 'selectRl'", RelativeLayout.class);
    filterRlClickView = view;
    // Debounced, so a fast double tap on filter calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPurchaseActivity target = this.target;
    // A cleared target marks this binding as used; unbinding twice throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickRl = null;
    target.spinner = null;
    target.recyclerView = null;
    target.refrshLayout = null;
    target.selectRl = null;
    target.backRl = null;

    // The stored views are used because the target's own references were just set to null.
    filterRlClickView.setOnClickListener(null);
    filterRlClickView = null;
    backRlClickView.setOnClickListener(null);
    backRlClickView = null;
  }
}

/*
 * Looks up MaterialActivity's bound views under a root view, stores them in its fields, and routes
 * clicks on back_rl and resert to onViewClicked; unbind reverses all of this. The one-argument
 * constructor uses the window's decor view as the root, so the content layout must already be set
 * when it runs. Every lookup is required, so a missing id or a view of the wrong type fails at
 * binding time rather than later.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View backRlView;

  private View resertView;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    // The same back_rl view is used both for the backRl field and for the click binding.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.pickerviewSpinner = Utils.findRequiredViewAsType(source, R.id.activity_arrange_timepickerview, "field 'pickerviewSpinner'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activty_arrange_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    // resert has only a click binding and no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.resert, "method 'onViewClicked'");
    resertView = view;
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
    MaterialActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the activity and the views from keeping references
    // to each other after unbinding.
    target.backRl = null;
    target.spinner = null;
    target.pickerviewSpinner = null;
    target.recyclerView = null;
    target.refrshLayout = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    resertView.setOnClickListener(null);
    resertView = null;
  }
}

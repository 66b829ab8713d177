/*
 * Finds the WarehouseRecordActivity views in the layout by id and assigns them to the activity's
 * fields. It also routes clicks on the back and reset views to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the search root. Each lookup fails with
 * an exception naming the field if the id is missing or the view has the wrong type. The two
 * clickable views are kept in fields so that unbind can remove their listeners. unbind then nulls
 * every bound field and forbids a second call.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WarehouseRecordActivity_ViewBinding implements Unbinder {
  private WarehouseRecordActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131296536;

  /**
   * Keeps the reset view so unbind can detach its click listener.
   */
  private View view2131298254;

  @UiThread
  public WarehouseRecordActivity_ViewBinding(WarehouseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseRecordActivity_ViewBinding(final WarehouseRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'typeSpinner'", MaterialSpinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.pickerviewSpinner = Utils.findRequiredViewAsType(source, R.id.timepickerview, "field 'pickerviewSpinner'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.resert, "field 'resert' and method 'onClick'");
    target.resert = Utils.castView(view, R.id.resert, "field 'resert'", TextView.class);
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.typeSpinner = null;
    target.spinner = null;
    target.pickerviewSpinner = null;
    target.resert = null;
    target.recyclerView = null;
    target.refeshLayout = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}

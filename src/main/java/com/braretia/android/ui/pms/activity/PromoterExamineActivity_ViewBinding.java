/*
 * Connects PromoterExamineActivity's layout to its fields and click handling. The constructor
 * looks up the back bar, both spinners, the list, the refresh frame and the reset text, and stores
 * each on the activity. The back bar and the reset text forward taps through debouncing listeners
 * to the activity's onViewClicked, which tells them apart by view id. References to those two
 * views are kept so that unbind can remove their listeners, and unbind also clears every bound
 * field.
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

public class PromoterExamineActivity_ViewBinding implements Unbinder {
  private PromoterExamineActivity target;

  private View view2131296536;

  private View view2131298254;

  @UiThread
  public PromoterExamineActivity_ViewBinding(PromoterExamineActivity target) {
    // The window's decor view is the lookup root, so this must run after the activity's content
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterExamineActivity_ViewBinding(final PromoterExamineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing, and the message names the field and handler
    // that need it.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.pickerviewSpinner = Utils.findRequiredViewAsType(source, R.id.timepickerview, "field 'pickerviewSpinner'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.resert, "field 'resert' and method 'onViewClicked'");
    target.resert = Utils.castView(view, R.id.resert, "field 'resert'", TextView.class);
    view2131298254 = view;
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
    PromoterExamineActivity target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spinner = null;
    target.pickerviewSpinner = null;
    target.recyclerView = null;
    target.refeshLayout = null;
    target.resert = null;

    // Removing the listeners releases the anonymous listeners that hold the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}

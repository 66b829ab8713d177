/*
 * Binds InsertPlantActivity's back layout, save button and plan field to views under a given root,
 * and sends their clicks to clickBack and savePlan. A view that is both a field and a click target
 * is looked up once, cast to the field type and kept, so that unbind can detach its listener.
 * unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class InsertPlantActivity_ViewBinding implements Unbinder {
  private InsertPlantActivity target;

  private View view2131298887;

  private View view2131298070;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public InsertPlantActivity_ViewBinding(InsertPlantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertPlantActivity_ViewBinding(final InsertPlantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.webView_back_rl, "field 'backRl' and method 'clickBack'");
    target.backRl = Utils.castView(view, R.id.webView_back_rl, "field 'backRl'", RelativeLayout.class);
    view2131298887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The lookup message names both the field and the method, so a missing save button is reported
    // for both bindings at once.
    view = Utils.findRequiredView(source, R.id.plan_save, "field 'save' and method 'savePlan'");
    target.save = Utils.castView(view, R.id.plan_save, "field 'save'", Button.class);
    view2131298070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePlan();
      }
    });
    // The plan field has no click handler, so it is found and cast in one step and needs no stored
    // reference for unbind.
    target.mEdPlan = Utils.findRequiredViewAsType(source, R.id.ed_plan, "field 'mEdPlan'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertPlantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.save = null;
    target.mEdPlan = null;

    view2131298887.setOnClickListener(null);
    view2131298887 = null;
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
  }
}

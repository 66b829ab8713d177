/*
 * Binds a WorkAssessmentActivity's views by id through ButterKnife and sends clicks on the back
 * row and the reset text to onViewClicked. unbind undoes all of this. The two clickable views are
 * held here so their listeners can be removed later, and unbind may be called only once.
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

public class WorkAssessmentActivity_ViewBinding implements Unbinder {
  private WorkAssessmentActivity target;

  private View view2131296536;

  private View view2131298254;

  @UiThread
  public WorkAssessmentActivity_ViewBinding(WorkAssessmentActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAssessmentActivity_ViewBinding(final WorkAssessmentActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView throws with this description, which names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.timepickerview = Utils.findRequiredViewAsType(source, R.id.timepickerview, "field 'timepickerview'", MaterialSpinner.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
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
    WorkAssessmentActivity target = this.target;
    // A second unbind call throws here instead of failing later on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spinner = null;
    target.timepickerview = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.resert = null;

    // Removing the listeners frees these views from listeners that reference the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}

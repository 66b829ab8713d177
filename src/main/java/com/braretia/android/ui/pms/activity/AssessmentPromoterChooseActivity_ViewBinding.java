/*
 * Connects the views of AssessmentPromoterChooseActivity's layout to its fields and routes taps on
 * the back and reset views to onViewClicked, and unbind undoes both. The constructor searches the
 * given root view, which is the activity window's decor view by default. Every lookup is required,
 * so a missing or mistyped view stops binding with an exception. The two clickable views are kept
 * in fields so that unbind can remove their listeners.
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

public class AssessmentPromoterChooseActivity_ViewBinding implements Unbinder {
  private AssessmentPromoterChooseActivity target;

  private View view2131296536;

  private View view2131298254;

  @UiThread
  public AssessmentPromoterChooseActivity_ViewBinding(AssessmentPromoterChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentPromoterChooseActivity_ViewBinding(final AssessmentPromoterChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is needed both as a field and as a click target, so it is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops repeated taps that arrive almost together, so a fast double
    // tap does not finish or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PtrClassicFrameLayout.class);
    target.timepickerview = Utils.findRequiredViewAsType(source, R.id.timepickerview, "field 'timepickerview'", MaterialSpinner.class);
    // The reset view has no field of its own and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.resert, "method 'onViewClicked'");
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
    AssessmentPromoterChooseActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity keeps no view references after unbind.
    target.ivBack = null;
    target.spinner = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.timepickerview = null;

    // Listeners are removed before the stored views are released, so the views no longer call back
    // into the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
  }
}

/*
 * Looks up the activity's bound views under a root view and assigns them to its fields. Clicks on
 * the filter, back and bottom views are routed to onViewClicked. unbind clears those fields and
 * listeners and may run only once.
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

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChoosePromoteProductActivity_ViewBinding implements Unbinder {
  private ChoosePromoteProductActivity target;

  private View selectRlView;

  private View backRlView;

  private View bottomRlView;

  @UiThread
  public ChoosePromoteProductActivity_ViewBinding(ChoosePromoteProductActivity target) {
    // With the one-argument form, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePromoteProductActivity_ViewBinding(final ChoosePromoteProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.clickRl = Utils.findRequiredViewAsType(source, R.id.click_rl, "field 'clickRl'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.salary_recycleview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'selectRl' and method 'onViewClicked'");
    target.selectRl = Utils.castView(view, R.id.filter_rl, "field 'selectRl'", RelativeLayout.class);
    selectRlView = view;
    // DebouncingOnClickListener drops clicks that arrive too fast after a previous one, so a
    // double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
    // bottom_rl has no field, only a click listener, so it is kept solely for removing that
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    bottomRlView = view;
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
    ChoosePromoteProductActivity target = this.target;
    // target is set to null on first use, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickRl = null;
    target.recyclerView = null;
    target.selectRl = null;
    target.backRl = null;
    target.title = null;
    target.refrshLayout = null;

    selectRlView.setOnClickListener(null);
    selectRlView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    bottomRlView.setOnClickListener(null);
    bottomRlView = null;
  }
}

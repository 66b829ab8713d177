/*
 * Binds ChooseCustomerActivity's five view fields and three click handlers (search, back, add) to
 * its layout, and unbind() reverses this only once. show_rl is both a bound field and a click
 * target, so it is fetched once and then cast for the field.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  /**
   * Views holding click listeners, kept so unbind() can detach them.
   */
  private View view2131298445;

  private View view2131296533;

  private View view2131297135;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    // The decor view is the lookup root for the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    // The lookup message names both the field and the method, so a missing show_rl reports both
    // uses; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.show_rl, "field 'showRL' and method 'search'");
    target.showRL = Utils.castView(view, R.id.show_rl, "field 'showRL'", RelativeLayout.class);
    view2131298445 = view;
    // The debounced listener calls search(), which restarts the activity's list from page 1 with
    // the filter text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "method 'add'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // A second unbind() throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyRl = null;
    target.showRL = null;
    target.mClearEditText = null;
    target.mPtrFrame = null;

    // Each listener is detached before its field is cleared, since the field is the only reference
    // this class has to that view.
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}

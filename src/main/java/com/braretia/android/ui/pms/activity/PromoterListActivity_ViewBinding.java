/*
 * Looks up each view that PromoterListActivity declares with @BindView in the given root view, and
 * assigns it to the matching field. Clicks on the back and filter areas are routed to
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners, and it
 * may run only once.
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

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PromoterListActivity_ViewBinding implements Unbinder {
  private PromoterListActivity target;

  private View view2131296536;

  private View view2131297128;

  @UiThread
  public PromoterListActivity_ViewBinding(PromoterListActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterListActivity_ViewBinding(final PromoterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The view is kept so unbind can detach its listener after the activity fields are cleared.
    view2131296536 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'saleRcv'", RecyclerView.class);
    // The field name refeshLayout and the id refrshLayout differ, and the binding uses them
    // exactly as declared.
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoterListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.filterRl = null;
    target.saleRcv = null;
    target.refeshLayout = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}

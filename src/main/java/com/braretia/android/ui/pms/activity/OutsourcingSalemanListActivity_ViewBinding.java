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

public class OutsourcingSalemanListActivity_ViewBinding implements Unbinder {
  private OutsourcingSalemanListActivity target;

  private View view_back_rl;

  private View view_filter_rl;

  @UiThread
  public OutsourcingSalemanListActivity_ViewBinding(OutsourcingSalemanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutsourcingSalemanListActivity_ViewBinding(final OutsourcingSalemanListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view_back_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'onViewClicked'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    view_filter_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", ClearEditText.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
    target.saleRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'saleRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutsourcingSalemanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.filterRl = null;
    target.nameEdit = null;
    target.phone_edit = null;
    target.refeshLayout = null;
    target.saleRcv = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_filter_rl.setOnClickListener(null);
    view_filter_rl = null;
  }
}

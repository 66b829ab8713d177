package com.braretia.android.ui.pms.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DrainageCuFragment_ViewBinding implements Unbinder {
  private DrainageCuFragment target;

  private View view_search_tv;

  @UiThread
  public DrainageCuFragment_ViewBinding(final DrainageCuFragment target, View source) {
    this.target = target;

    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onSearch'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view_search_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.drainageRcv = Utils.findRequiredViewAsType(source, R.id.drainage_rcv, "field 'drainageRcv'", RecyclerView.class);
    target.refrshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refrshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrainageCuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.searchTv = null;
    target.drainageRcv = null;
    target.refrshLayout = null;

    view_search_tv.setOnClickListener(null);
    view_search_tv = null;
  }
}

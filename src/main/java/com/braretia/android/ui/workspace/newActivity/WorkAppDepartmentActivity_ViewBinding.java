package com.braretia.android.ui.workspace.newActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.lqr.recyclerview.LQRRecyclerView;

/**
 * Binds the views and click handlers of WorkAppDepartmentActivity from its layout; unbind() releases them.
 */
public class WorkAppDepartmentActivity_ViewBinding implements Unbinder {
  private WorkAppDepartmentActivity target;

  private View viewTvSave;

  private View viewIvBack;

  private View viewRootLayout;

  @UiThread
  public WorkAppDepartmentActivity_ViewBinding(WorkAppDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAppDepartmentActivity_ViewBinding(final WorkAppDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mainRcv, "field 'recyclerView'", LQRRecyclerView.class);
    target.headerCompanyRcv = Utils.findRequiredViewAsType(source, R.id.de_sel_search_rcv, "field 'headerCompanyRcv'", RecyclerView.class);
    target.horRcv = Utils.findRequiredViewAsType(source, R.id.horizonMenu, "field 'horRcv'", LQRRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.choice_user_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mBtnOk' and method 'save'");
    target.mBtnOk = Utils.castView(view, R.id.tv_save, "field 'mBtnOk'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'search'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAppDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerCompanyRcv = null;
    target.horRcv = null;
    target.tv_title = null;
    target.mBtnOk = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}

package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

/**
 * Binds the views and click handlers of QuickAccountDetailsActivity from its layout; unbind() releases them.
 */
public class QuickAccountDetailsActivity_ViewBinding implements Unbinder {
  private QuickAccountDetailsActivity target;

  private View viewCompleteTv;

  private View viewPhotoRlv;

  private View viewTravalTypeRlv;

  private View viewProjectRlv;

  private View viewReturnImgTv;

  private View viewAccountSaveTv;

  @UiThread
  public QuickAccountDetailsActivity_ViewBinding(QuickAccountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickAccountDetailsActivity_ViewBinding(final QuickAccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.detailsEdit = Utils.findRequiredViewAsType(source, R.id.details_edit, "field 'detailsEdit'", EditText.class);
    target.travalTv = Utils.findRequiredViewAsType(source, R.id.traval_type_tv, "field 'travalTv'", TextView.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.proTitle = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'proTitle'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'back'");
    viewCompleteTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_rlv, "method 'photo'");
    viewPhotoRlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.traval_type_rlv, "method 'chooseType'");
    viewTravalTypeRlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.project_rlv, "method 'chooseProject'");
    viewProjectRlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProject();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_img_tv, "method 'reEdit'");
    viewReturnImgTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_save_tv, "method 'save'");
    viewAccountSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAccountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsEdit = null;
    target.travalTv = null;
    target.accountEdit = null;
    target.mRecyclerView = null;
    target.projectTv = null;
    target.proTitle = null;
    target.typeTv = null;

    viewCompleteTv.setOnClickListener(null);
    viewCompleteTv = null;
    viewPhotoRlv.setOnClickListener(null);
    viewPhotoRlv = null;
    viewTravalTypeRlv.setOnClickListener(null);
    viewTravalTypeRlv = null;
    viewProjectRlv.setOnClickListener(null);
    viewProjectRlv = null;
    viewReturnImgTv.setOnClickListener(null);
    viewReturnImgTv = null;
    viewAccountSaveTv.setOnClickListener(null);
    viewAccountSaveTv = null;
  }
}

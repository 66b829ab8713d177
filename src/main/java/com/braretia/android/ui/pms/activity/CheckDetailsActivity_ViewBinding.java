package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class CheckDetailsActivity_ViewBinding implements Unbinder {
  private CheckDetailsActivity target;

  private View view_back_rl;

  private View view_photo_iv;

  private View view_refresh_location;

  private View view_submit;

  @UiThread
  public CheckDetailsActivity_ViewBinding(CheckDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDetailsActivity_ViewBinding(final CheckDetailsActivity target, View source) {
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
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.marker = Utils.findRequiredViewAsType(source, R.id.marker, "field 'marker'", EditText.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.material, "field 'material'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", EditText.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_location, "field 'refreshLocation' and method 'onViewClicked'");
    target.refreshLocation = Utils.castView(view, R.id.refresh_location, "field 'refreshLocation'", TextView.class);
    view_refresh_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageListview = Utils.findRequiredViewAsType(source, R.id.explain_photo_rcv, "field 'imageListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'onViewClicked'");
    target.photoIv = Utils.castView(view, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    view_photo_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view_submit = view;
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
    CheckDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.spinner = null;
    target.marker = null;
    target.size = null;
    target.material = null;
    target.count = null;
    target.picture = null;
    target.locationTv = null;
    target.refreshLocation = null;
    target.imageListview = null;
    target.photoIv = null;
    target.submit = null;

    view_back_rl.setOnClickListener(null);
    view_back_rl = null;
    view_photo_iv.setOnClickListener(null);
    view_photo_iv = null;
    view_refresh_location.setOnClickListener(null);
    view_refresh_location = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
  }
}

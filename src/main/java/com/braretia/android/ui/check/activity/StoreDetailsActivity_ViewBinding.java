package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

/**
 * Binds StoreDetailsActivity's views and routes their clicks.
 */
public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  private View view_edit_rl;
  private View view_visit_tv;
  private View view_fir_list_add_tv;
  private View view_back_tv;
  private View view_store_img;

  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'storeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_img, "field 'storeImg' and method 'chooseStoreImg'");
    target.storeImg = Utils.castView(view, R.id.store_img, "field 'storeImg'", ImageView.class);
    view_store_img = view;
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTV'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fir_list_add_tv, "field 'changeStoreInfoTV' and method 'changeStoreINfo'");
    target.changeStoreInfoTV = Utils.castView(view, R.id.fir_list_add_tv, "field 'changeStoreInfoTV'", RelativeLayout.class);
    view_fir_list_add_tv = view;
    target.photoTv = Utils.findRequiredViewAsType(source, R.id.photo_tv, "field 'photoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_rl, "field 'editRl' and method 'edit'");
    target.editRl = Utils.castView(view, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
    view_edit_rl = view;
    view_edit_rl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_tv, "method 'visit'");
    view_visit_tv = view;
    view_visit_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visit();
      }
    });
    view_fir_list_add_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStoreINfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'back'");
    view_back_tv = view;
    view_back_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view_store_img.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStoreImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.storeName = null;
    target.storeImg = null;
    target.locationTV = null;
    target.bottomView = null;
    target.changeStoreInfoTV = null;
    target.photoTv = null;
    target.editRl = null;

    view_edit_rl.setOnClickListener(null);
    view_edit_rl = null;
    view_visit_tv.setOnClickListener(null);
    view_visit_tv = null;
    view_fir_list_add_tv.setOnClickListener(null);
    view_fir_list_add_tv = null;
    view_back_tv.setOnClickListener(null);
    view_back_tv = null;
    view_store_img.setOnClickListener(null);
    view_store_img = null;
  }
}

/*
 * Connects DataSyncListActivity's fields to its layout and routes clicks on its rows to the
 * activity's handlers; unbind undoes both. The constructor looks up each view by id, stores it in
 * the activity field, keeps the raw view here, and attaches a listener. Most rows forward the
 * clicked view to onViewClicked, so that method must tell rows apart by id. The two goods rows go
 * to onGoodsDownload, and the all-data row calls downloadAll with no argument. The activity's view
 * fields are only usable between construction and unbind, and unbind can run only once.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class DataSyncListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private DataSyncListActivity target;

  /**
   * Each xxxView field holds the exact view that got a click listener, so unbind can detach it
   * later. back_rl and clear_all_rl have no field on the activity, so these fields are the only
   * references kept for them.
   */
  private View downRlView;

  private View upRlView;

  private View updateRlView;

  private View mipstoreRlView;

  private View storeUpdateRlView;

  private View downloadVisitLineRlView;

  private View uploadVisitLineRlView;

  private View goodsRlView;

  private View goodsTypeRlView;

  private View downMapView;

  private View downContactView;

  private View updateAllView;

  private View downImgRlView;

  private View downVisitProjectView;

  private View updateVisitRecordRlView;

  private View allDataDownView;

  private View backRlView;

  private View clearAllRlView;

  @UiThread
  public DataSyncListActivity_ViewBinding(DataSyncListActivity target) {
    // Binds against the window's decor view, so every id below is searched across the whole window
    // content. Call this only after the content view is set; otherwise each required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataSyncListActivity_ViewBinding(final DataSyncListActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable row. The row is looked up once, cast into
    // the activity field, saved in its xxxView field, and then given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming this field if the id is
    // missing. It also throws if the view is not a RelativeLayout. This row is not clickable.
    target.checkListRl = Utils.findRequiredViewAsType(source, R.id.check_list_rl, "field 'checkListRl'", RelativeLayout.class);
    // The quoted description is used only in the exception message for a missing view. It names
    // both the field and the handler the view feeds.
    view = Utils.findRequiredView(source, R.id.down_rl, "field 'downRl' and method 'onViewClicked'");
    target.downRl = Utils.castView(view, R.id.down_rl, "field 'downRl'", RelativeLayout.class);
    downRlView = view;
    // DebouncingOnClickListener drops further clicks, across all bound views, until a re-enable it
    // posts to the main thread runs. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_rl, "field 'upRl' and method 'onViewClicked'");
    target.upRl = Utils.castView(view, R.id.up_rl, "field 'upRl'", RelativeLayout.class);
    upRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_rl, "field 'updateRl' and method 'onViewClicked'");
    target.updateRl = Utils.castView(view, R.id.update_rl, "field 'updateRl'", RelativeLayout.class);
    updateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mipstore_rl, "field 'mipstoreRl' and method 'onViewClicked'");
    target.mipstoreRl = Utils.castView(view, R.id.mipstore_rl, "field 'mipstoreRl'", RelativeLayout.class);
    mipstoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_update_rl, "field 'storeUpdateRl' and method 'onViewClicked'");
    target.storeUpdateRl = Utils.castView(view, R.id.store_update_rl, "field 'storeUpdateRl'", RelativeLayout.class);
    storeUpdateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_visit_line_rl, "field 'downloadVisitLineRl' and method 'onViewClicked'");
    target.downloadVisitLineRl = Utils.castView(view, R.id.download_visit_line_rl, "field 'downloadVisitLineRl'", RelativeLayout.class);
    downloadVisitLineRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_visit_line_rl, "field 'uploadVisitLineRl' and method 'onViewClicked'");
    target.uploadVisitLineRl = Utils.castView(view, R.id.upload_visit_line_rl, "field 'uploadVisitLineRl'", RelativeLayout.class);
    uploadVisitLineRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goods_rl and goods_type_rl share onGoodsDownload, which receives the clicked view and can
    // branch on its id.
    view = Utils.findRequiredView(source, R.id.goods_rl, "field 'goodsRl' and method 'onGoodsDownload'");
    target.goodsRl = Utils.castView(view, R.id.goods_rl, "field 'goodsRl'", RelativeLayout.class);
    goodsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsDownload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_rl, "field 'goodsTypeRl' and method 'onGoodsDownload'");
    target.goodsTypeRl = Utils.castView(view, R.id.goods_type_rl, "field 'goodsTypeRl'", RelativeLayout.class);
    goodsTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsDownload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_map, "field 'downMap' and method 'onViewClicked'");
    target.downMap = Utils.castView(view, R.id.down_map, "field 'downMap'", RelativeLayout.class);
    downMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_contact, "field 'downContact' and method 'onViewClicked'");
    target.downContact = Utils.castView(view, R.id.down_contact, "field 'downContact'", RelativeLayout.class);
    downContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_all, "field 'updateAll' and method 'onViewClicked'");
    target.updateAll = Utils.castView(view, R.id.update_all, "field 'updateAll'", RelativeLayout.class);
    updateAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field downImgRl is bound to the id down_image, not to a down_img_rl id. A rename on
    // either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.down_image, "field 'downImgRl' and method 'onViewClicked'");
    target.downImgRl = Utils.castView(view, R.id.down_image, "field 'downImgRl'", RelativeLayout.class);
    downImgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_visit_project, "field 'downVisitProject' and method 'onViewClicked'");
    target.downVisitProject = Utils.castView(view, R.id.down_visit_project, "field 'downVisitProject'", RelativeLayout.class);
    downVisitProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise, the field updateVisitRecordRl reads the id update_all_visit_record.
    view = Utils.findRequiredView(source, R.id.update_all_visit_record, "field 'updateVisitRecordRl' and method 'onViewClicked'");
    target.updateVisitRecordRl = Utils.castView(view, R.id.update_all_visit_record, "field 'updateVisitRecordRl'", RelativeLayout.class);
    updateVisitRecordRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_data_down, "field 'allDataDown' and method 'downloadAll'");
    target.allDataDown = Utils.castView(view, R.id.all_data_down, "field 'allDataDown'", RelativeLayout.class);
    allDataDownView = view;
    // Unlike the other rows, this listener ignores the clicked view and calls downloadAll()
    // directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadAll();
      }
    });
    // versionCode is a plain TextView with no click handler, so it has no xxxView field and
    // nothing to detach in unbind.
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    // back_rl and clear_all_rl are click sources only. No activity field is set, and both still
    // forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_rl, "method 'onViewClicked'");
    clearAllRlView = view;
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
    // The target is copied to a local before the field is cleared. The null check then makes any
    // second call throw "Bindings already cleared."
    DataSyncListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity stops holding the layout.
    // Activity code that runs after unbind will see null here.
    target.checkListRl = null;
    target.downRl = null;
    target.upRl = null;
    target.updateRl = null;
    target.mipstoreRl = null;
    target.storeUpdateRl = null;
    target.downloadVisitLineRl = null;
    target.uploadVisitLineRl = null;
    target.goodsRl = null;
    target.goodsTypeRl = null;
    target.downMap = null;
    target.downContact = null;
    target.updateAll = null;
    target.downImgRl = null;
    target.downVisitProject = null;
    target.updateVisitRecordRl = null;
    target.allDataDown = null;
    target.versionCode = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the saved
    // view references are dropped.
    downRlView.setOnClickListener(null);
    downRlView = null;
    upRlView.setOnClickListener(null);
    upRlView = null;
    updateRlView.setOnClickListener(null);
    updateRlView = null;
    mipstoreRlView.setOnClickListener(null);
    mipstoreRlView = null;
    storeUpdateRlView.setOnClickListener(null);
    storeUpdateRlView = null;
    downloadVisitLineRlView.setOnClickListener(null);
    downloadVisitLineRlView = null;
    uploadVisitLineRlView.setOnClickListener(null);
    uploadVisitLineRlView = null;
    goodsRlView.setOnClickListener(null);
    goodsRlView = null;
    goodsTypeRlView.setOnClickListener(null);
    goodsTypeRlView = null;
    downMapView.setOnClickListener(null);
    downMapView = null;
    downContactView.setOnClickListener(null);
    downContactView = null;
    updateAllView.setOnClickListener(null);
    updateAllView = null;
    downImgRlView.setOnClickListener(null);
    downImgRlView = null;
    downVisitProjectView.setOnClickListener(null);
    downVisitProjectView = null;
    updateVisitRecordRlView.setOnClickListener(null);
    updateVisitRecordRlView = null;
    allDataDownView.setOnClickListener(null);
    allDataDownView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    clearAllRlView.setOnClickListener(null);
    clearAllRlView = null;
  }
}

/*
 * Connects a DistributionActivity to its layout. The constructor finds each required view by id in
 * the source view, casts it to the field's type and stores it on the activity. Clicks on four
 * views are routed to the activity's onViewClicked through debouncing listeners. The one-argument
 * form uses the window's decor view as source, so it must run after the content view is set.
 * unbind clears every field and listener set here and works only once.
 */
package com.braretia.android.ui.visit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class DistributionActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value marks the bindings as cleared.
   */
  private DistributionActivity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners. This includes
   * save_rl, which has no field on the activity.
   */
  private View backRlView;

  private View filterRl1View;

  private View searchMipStoreView;

  private View saveRlView;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // Before the layout is set, the decor view lacks these ids and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the very
    // instance given the listener is the one saved for unbind.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener ignores further clicks on bound views until its queued re-enable
    // step runs on the main thread. All four views share onViewClicked, which must tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.distributionTopRl = Utils.findRequiredViewAsType(source, R.id.distribution_top_rl, "field 'distributionTopRl'", RelativeLayout.class);
    target.bigTv = Utils.findRequiredViewAsType(source, R.id.big_tv, "field 'bigTv'", TextView.class);
    target.smallTv = Utils.findRequiredViewAsType(source, R.id.small_tv, "field 'smallTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_rl1, "field 'filterRl1' and method 'onViewClicked'");
    target.filterRl1 = Utils.castView(view, R.id.filter_rl1, "field 'filterRl1'", RelativeLayout.class);
    filterRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_mipStore, "field 'searchMipStore' and method 'onViewClicked'");
    target.searchMipStore = Utils.castView(view, R.id.search_mipStore, "field 'searchMipStore'", RelativeLayout.class);
    searchMipStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterRl = Utils.findRequiredViewAsType(source, R.id.filter_rl, "field 'filterRl'", LinearLayout.class);
    // distributionView and bottomView are plain View fields, so no class check or cast is applied.
    target.distributionView = Utils.findRequiredView(source, R.id.distribution_view, "field 'distributionView'");
    target.distributionRcv = Utils.findRequiredViewAsType(source, R.id.distribution_rcv, "field 'distributionRcv'", RecyclerView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.normTv1 = Utils.findRequiredViewAsType(source, R.id.norm_tv1, "field 'normTv1'", TextView.class);
    target.countTv1 = Utils.findRequiredViewAsType(source, R.id.count_tv1, "field 'countTv1'", TextView.class);
    target.normTv2 = Utils.findRequiredViewAsType(source, R.id.norm_tv2, "field 'normTv2'", TextView.class);
    target.countTv2 = Utils.findRequiredViewAsType(source, R.id.count_tv2, "field 'countTv2'", TextView.class);
    target.normTv3 = Utils.findRequiredViewAsType(source, R.id.norm_tv3, "field 'normTv3'", TextView.class);
    target.countTv3 = Utils.findRequiredViewAsType(source, R.id.count_tv3, "field 'countTv3'", TextView.class);
    target.normTv4 = Utils.findRequiredViewAsType(source, R.id.norm_tv4, "field 'normTv4'", TextView.class);
    target.countTv4 = Utils.findRequiredViewAsType(source, R.id.count_tv4, "field 'countTv4'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    // save_rl is needed only for its click, so it is kept in saveRlView and not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.save_rl, "method 'onViewClicked'");
    saveRlView = view;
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
    DistributionActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means code that runs after unbind finds null instead of
    // views from a torn-down layout.
    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.activityTitle = null;
    target.distributionTopRl = null;
    target.bigTv = null;
    target.smallTv = null;
    target.filterRl1 = null;
    target.searchMipStore = null;
    target.filterRl = null;
    target.distributionView = null;
    target.distributionRcv = null;
    target.emptyIv = null;
    target.emptyRl = null;
    target.bottomView = null;
    target.normTv1 = null;
    target.countTv1 = null;
    target.normTv2 = null;
    target.countTv2 = null;
    target.normTv3 = null;
    target.countTv3 = null;
    target.normTv4 = null;
    target.countTv4 = null;
    target.bottomLl = null;
    target.bottomRl = null;

    // Each anonymous listener holds the activity through the captured target, so listeners are
    // removed before the view references are dropped.
    backRlView.setOnClickListener(null);
    backRlView = null;
    filterRl1View.setOnClickListener(null);
    filterRl1View = null;
    searchMipStoreView.setOnClickListener(null);
    searchMipStoreView = null;
    saveRlView.setOnClickListener(null);
    saveRlView = null;
  }
}

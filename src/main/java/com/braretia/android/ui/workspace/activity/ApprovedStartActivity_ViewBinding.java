/*
 * Connects ApprovedStartActivity to its view tree. Thirteen fields, among them the two lists, the
 * pull-to-refresh frame and the empty and close panels, are found by id and assigned. Five views
 * get click listeners for filter, identify, back, close and search, and a missing id or wrong
 * widget class makes the constructor throw. The binder holds target and the five clickable views
 * until unbind, which nulls every field it set, strips the listeners and then refuses any further
 * call.
 */
package com.braretia.android.ui.workspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.lqr.recyclerview.LQRRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ApprovedStartActivity_ViewBinding implements Unbinder {
  private ApprovedStartActivity target;

  /**
   * Each of these five references exists for unbind, which must still reach the clickable views
   * after the activity's own fields are gone; three of them are never stored on the activity at
   * all.
   */
  private View filterRlView;

  private View identifyRlView;

  private View backRlView;

  private View closeIvView;

  private View clickRlView;

  @UiThread
  public ApprovedStartActivity_ViewBinding(ApprovedStartActivity target) {
    // Takes the decor view as the root, so this form needs the activity's content view already
    // set; the two-argument form accepts any root that holds these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovedStartActivity_ViewBinding(final ApprovedStartActivity target, View source) {
    this.target = target;

    View view;
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'filter'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    // Clicks are debounced: after one click, further clicks on any debounced view are ignored
    // until a task posted by that click runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.identify_rl, "field 'identifyRl' and method 'identify'");
    target.identifyRl = Utils.castView(view, R.id.identify_rl, "field 'identifyRl'", RelativeLayout.class);
    identifyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identify();
      }
    });
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.text, "field 'hintTv'", TextView.class);
    target.norIv = Utils.findRequiredViewAsType(source, R.id.filter_nor_iv, "field 'norIv'", ImageView.class);
    target.norTv = Utils.findRequiredViewAsType(source, R.id.filter_nor_tv, "field 'norTv'", TextView.class);
    target.startRcv = Utils.findRequiredViewAsType(source, R.id.me_start_rcv, "field 'startRcv'", LQRRecyclerView.class);
    target.filterRcv = Utils.findRequiredViewAsType(source, R.id.filter_rcv, "field 'filterRcv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", RelativeLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    // back_rl only needs a listener, so its lookup message names just the method and no activity
    // field is written.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_rl, "method 'search'");
    clickRlView = view;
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
    ApprovedStartActivity target = this.target;
    // Throws on a repeated unbind; target is nulled before anything else, so this check trips on
    // the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRl = null;
    target.filterRl = null;
    target.identifyRl = null;
    target.hintTv = null;
    target.norIv = null;
    target.norTv = null;
    target.startRcv = null;
    target.filterRcv = null;
    target.mPtrFrame = null;
    target.mainTitle = null;
    target.closeRl = null;
    target.mainRl = null;
    target.closeTv = null;

    // Each listener holds the activity through its captured target, so removing it breaks the link
    // from the views back to the activity.
    filterRlView.setOnClickListener(null);
    filterRlView = null;
    identifyRlView.setOnClickListener(null);
    identifyRlView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    clickRlView.setOnClickListener(null);
    clickRlView = null;
  }
}

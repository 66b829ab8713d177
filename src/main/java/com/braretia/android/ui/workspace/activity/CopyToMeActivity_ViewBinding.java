/*
 * Binds the copy-to-me screen's views and click handlers to a CopyToMeActivity and releases them
 * again. The constructor looks up every required view under a root view, stores it in the
 * activity's fields and wires five clickable views to activity methods: filter, identify, back,
 * close and search. It keeps its own reference to each clickable view so that unbind can detach
 * the listeners. unbind clears the activity's view fields, may be called only once, and throws on
 * a second call.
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

public class CopyToMeActivity_ViewBinding implements Unbinder {
  private CopyToMeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other *View fields below serve
   * the same purpose for their own views.
   */
  private View filterRlView;

  private View identifyRlView;

  private View backRlView;

  private View closeIvView;

  private View clickRlView;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after the activity's
   * content view has been set.
   */
  @UiThread
  public CopyToMeActivity_ViewBinding(CopyToMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws with the quoted field or method description if an
   * id is missing from the layout or has the wrong view type.
   */
  @UiThread
  public CopyToMeActivity_ViewBinding(final CopyToMeActivity target, View source) {
    this.target = target;

    View view;
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    // filter_rl is both stored in a field and made clickable, so it is looked up once as a plain
    // View and then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'filter'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
    // The debouncing listener drops rapid repeat taps, so filter() runs once per tap burst rather
    // than once per touch.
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
    target.norIv = Utils.findRequiredViewAsType(source, R.id.filter_nor_iv, "field 'norIv'", ImageView.class);
    target.norTv = Utils.findRequiredViewAsType(source, R.id.filter_nor_tv, "field 'norTv'", TextView.class);
    target.startRcv = Utils.findRequiredViewAsType(source, R.id.me_start_rcv, "field 'startRcv'", LQRRecyclerView.class);
    target.filterRcv = Utils.findRequiredViewAsType(source, R.id.filter_rcv, "field 'filterRcv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    // back_rl, close_iv and click_rl are only click targets and are not stored on the activity;
    // click_rl calls search(), not a method named after the view.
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
    // Reads and nulls the target before clearing fields; a second call therefore finds null and
    // throws instead of silently doing nothing.
    CopyToMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRl = null;
    target.filterRl = null;
    target.identifyRl = null;
    target.norIv = null;
    target.norTv = null;
    target.startRcv = null;
    target.filterRcv = null;
    target.mPtrFrame = null;
    target.mainTitle = null;
    target.closeRl = null;
    target.closeTv = null;

    // Listeners are removed before the references are dropped so the views no longer hold closures
    // that point back at the activity.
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

/*
 * Binds ApprovalDraftActivity to its layout: twelve view fields are looked up and written into the
 * activity. The views filter_rl, identify_rl, back_rl, close_iv and click_rl also get debounced
 * click listeners that call the matching activity method. Every lookup is required, so the root
 * passed in must contain all these ids with the expected types, or construction throws part way
 * and leaves the fields set so far in place. unbind is the only counterpart: it nulls the
 * activity's fields, detaches the five listeners and refuses a second call.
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

public class ApprovalDraftActivity_ViewBinding implements Unbinder {
  private ApprovalDraftActivity target;

  /**
   * Held so unbind can remove the listener. back_rl, close_iv and click_rl are not stored on the
   * activity, so these fields are the binder's only reference to them.
   */
  private View filterRlView;

  private View identifyRlView;

  private View backRlView;

  private View closeIvView;

  private View clickRlView;

  @UiThread
  public ApprovalDraftActivity_ViewBinding(ApprovalDraftActivity target) {
    // Searching from the decor view reaches the content set by setContentView, so this constructor
    // belongs after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDraftActivity_ViewBinding(final ApprovalDraftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filterRl' and method 'filter'");
    target.filterRl = Utils.castView(view, R.id.filter_rl, "field 'filterRl'", RelativeLayout.class);
    filterRlView = view;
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
    // startRcv is typed as LQRRecyclerView, while filterRcv below is a plain RecyclerView.
    // findRequiredViewAsType casts to the class given, so the layout's widget must be that class
    // or a subclass.
    target.startRcv = Utils.findRequiredViewAsType(source, R.id.me_start_rcv, "field 'startRcv'", LQRRecyclerView.class);
    target.filterRcv = Utils.findRequiredViewAsType(source, R.id.filter_rcv, "field 'filterRcv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.close_rl, "field 'closeRl'", RelativeLayout.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    backRlView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind sets the
    // listener to null.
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
    ApprovalDraftActivity target = this.target;
    // A second unbind lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRl = null;
    target.identifyRl = null;
    target.hintTv = null;
    target.norIv = null;
    target.norTv = null;
    target.startRcv = null;
    target.filterRcv = null;
    target.mPtrFrame = null;
    target.mainTitle = null;
    target.emptyRl = null;
    target.closeRl = null;
    target.closeTv = null;

    // Listeners are removed after the fields are nulled. By then the activity no longer refers to
    // these views, but without this step the views would still call into the activity.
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

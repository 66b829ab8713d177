/*
 * Binds the title bar, list and refresh layout of a PmsClockListActivity into its fields and sends
 * clicks on back_rl to the activity's onViewClicked(); unbind clears the fields and that listener.
 * The clicked view is kept privately so its listener can still be removed after the activity's
 * fields are nulled. unbind works only once, because it clears target first.
 */
package com.braretia.android.ui.pms.activity;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PmsClockListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private PmsClockListActivity target;

  private View backRlClickable;

  @UiThread
  public PmsClockListActivity_ViewBinding(PmsClockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsClockListActivity_ViewBinding(final PmsClockListActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.clockListRl = Utils.findRequiredViewAsType(source, R.id.clock_list_rl, "field 'clockListRl'", RelativeLayout.class);
    target.saleRcv = Utils.findRequiredViewAsType(source, R.id.sale_rcv, "field 'saleRcv'", RecyclerView.class);
    target.refeshLayout = Utils.findRequiredViewAsType(source, R.id.refrshLayout, "field 'refeshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsClockListActivity target = this.target;
    // A second unbind throws here instead of failing on the null listener reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.clockListRl = null;
    target.saleRcv = null;
    target.refeshLayout = null;

    // The listener captures target, so it is detached before the view reference is dropped to keep
    // the view from holding the activity.
    backRlClickable.setOnClickListener(null);
    backRlClickable = null;
  }
}

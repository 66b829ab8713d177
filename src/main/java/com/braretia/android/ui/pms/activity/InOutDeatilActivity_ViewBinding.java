/*
 * Binds eight views of InOutDeatilActivity under a root view and attaches a click listener to the
 * back area that calls the activity's no-argument onClick. unbind nulls those fields and detaches
 * the listener, and throws if it is called a second time.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class InOutDeatilActivity_ViewBinding implements Unbinder {
  private InOutDeatilActivity target;

  /**
   * Back-area view kept so unbind can remove its listener after the field is nulled.
   */
  private View view2131296536;

  @UiThread
  public InOutDeatilActivity_ViewBinding(InOutDeatilActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutDeatilActivity_ViewBinding(final InOutDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if back_rl is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no argument.
        target.onClick();
      }
    });
    target.activityReceiptNumber = Utils.findRequiredViewAsType(source, R.id.activity_receipt_number, "field 'activityReceiptNumber'", TextView.class);
    target.activityPromotNumber = Utils.findRequiredViewAsType(source, R.id.activity_promot_number, "field 'activityPromotNumber'", TextView.class);
    target.activityReceiptPm = Utils.findRequiredViewAsType(source, R.id.activity_receipt_pm, "field 'activityReceiptPm'", TextView.class);
    // findRequiredViewAsType also throws if the view exists but is not a RecyclerView.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.personCode = Utils.findRequiredViewAsType(source, R.id.person_code, "field 'personCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InOutDeatilActivity target = this.target;
    // this.target is nulled next, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.activityReceiptNumber = null;
    target.activityPromotNumber = null;
    target.activityReceiptPm = null;
    target.recylerview = null;
    target.personCode = null;
    target.code = null;
    target.time = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

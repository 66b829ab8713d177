/*
 * Wires an ExecptionRecordActivity to its layout: the two-argument constructor looks up ten views
 * under a root view and stores them in the activity's fields. It also attaches click listeners to
 * the back area and the collect-goods button, and both forward the clicked view to the activity's
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners. A
 * binding object can be unbound once; a second call throws.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class ExecptionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private ExecptionRecordActivity target;

  /**
   * Back-area view kept here so unbind can still detach its listener after the activity's backRl
   * field has been nulled.
   */
  private View view2131296536;

  /**
   * Collect-goods button, kept for the same reason as the back-area view.
   */
  private View view2131296831;

  @UiThread
  public ExecptionRecordActivity_ViewBinding(ExecptionRecordActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExecptionRecordActivity_ViewBinding(final ExecptionRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in the message if
    // back_rl is absent, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // The listener captures target directly, which is why unbind must clear it; ButterKnife's
    // debouncing base class ignores a further click that arrives before the current one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityReceiptNumber = Utils.findRequiredViewAsType(source, R.id.activity_receipt_number, "field 'activityReceiptNumber'", TextView.class);
    target.activityPromotNumber = Utils.findRequiredViewAsType(source, R.id.activity_promot_number, "field 'activityPromotNumber'", TextView.class);
    target.activityReceiptPm = Utils.findRequiredViewAsType(source, R.id.activity_receipt_pm, "field 'activityReceiptPm'", TextView.class);
    target.activityReceiptDate = Utils.findRequiredViewAsType(source, R.id.activity_receipt_date, "field 'activityReceiptDate'", TextView.class);
    target.activityReceiptMarker = Utils.findRequiredViewAsType(source, R.id.activity_receipt_marker, "field 'activityReceiptMarker'", TextView.class);
    target.activityExecptionNubmer = Utils.findRequiredViewAsType(source, R.id.activity_execption_nubmer, "field 'activityExecptionNubmer'", TextView.class);
    // The field name differs from the id it is bound to, and the description names the field, so
    // an error here mentions execptionReason.
    target.execptionReason = Utils.findRequiredViewAsType(source, R.id.activity_execption_because, "field 'execptionReason'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.collect_goods_bt, "field 'collectGoodsBt' and method 'onViewClicked'");
    target.collectGoodsBt = Utils.castView(view, R.id.collect_goods_bt, "field 'collectGoodsBt'", Button.class);
    view2131296831 = view;
    // Shares onViewClicked with the back area; the handler receives the clicked view to tell the
    // two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exception_et = Utils.findRequiredViewAsType(source, R.id.exception_et, "field 'exception_et'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecptionRecordActivity target = this.target;
    // this.target is nulled on the next line, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.activityReceiptNumber = null;
    target.activityPromotNumber = null;
    target.activityReceiptPm = null;
    target.activityReceiptDate = null;
    target.activityReceiptMarker = null;
    target.activityExecptionNubmer = null;
    target.execptionReason = null;
    target.collectGoodsBt = null;
    target.exception_et = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
  }
}

/*
 * Connects a WeeklyReportActivity to the views in its layout through ButterKnife. The constructor
 * looks up each required view by id and stores it in the activity's field. Clicks on the back row,
 * the photo image and the submit button all go to the activity's onClick, and unbind later
 * reverses every step. The three clickable views are also kept in fields of this class so that
 * unbind can detach their listeners. Build one instance per view tree on the UI thread, and call
 * unbind at most once.
 */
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

public class WeeklyReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private WeeklyReportActivity target;

  private View view2131296536;

  private View view2131298540;

  private View view2131298047;

  @UiThread
  public WeeklyReportActivity_ViewBinding(WeeklyReportActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeeklyReportActivity_ViewBinding(final WeeklyReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is missing,
    // so a layout change shows up at bind time rather than as a later null dereference.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // All three clickable views share the activity's onClick, which must tell them apart by the
    // view it receives. The debouncing listener drops extra clicks that arrive before the first
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get only a field and no listener; findRequiredViewAsType also checks that the
    // found view is a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.salemanCount = Utils.findRequiredViewAsType(source, R.id.saleman_count, "field 'salemanCount'", TextView.class);
    target.activityCount = Utils.findRequiredViewAsType(source, R.id.activity_count, "field 'activityCount'", TextView.class);
    target.salemanAttendanceCount = Utils.findRequiredViewAsType(source, R.id.saleman_attendance_count, "field 'salemanAttendanceCount'", TextView.class);
    target.salemanSalary = Utils.findRequiredViewAsType(source, R.id.saleman_salary, "field 'salemanSalary'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.promoterProductCount = Utils.findRequiredViewAsType(source, R.id.promoter_product_count, "field 'promoterProductCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoRcv = Utils.findRequiredViewAsType(source, R.id.photo_rcv, "field 'photoRcv'", RecyclerView.class);
    target.detailsEdit = Utils.findRequiredViewAsType(source, R.id.details_edit, "field 'detailsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131298540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyReportActivity target = this.target;
    // Guards against a second call, by which point the activity's fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.date = null;
    target.salemanCount = null;
    target.activityCount = null;
    target.salemanAttendanceCount = null;
    target.salemanSalary = null;
    target.productMoney = null;
    target.promoterProductCount = null;
    target.photoIv = null;
    target.photoRcv = null;
    target.detailsEdit = null;
    target.submit = null;

    // Removing the listeners drops their hold on the activity, so these views no longer keep it
    // reachable.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298540.setOnClickListener(null);
    view2131298540 = null;
  }
}

/*
 * Binds PmsSalaryDetailActivity to its layout. Each annotated view is looked up by id in a root
 * view and assigned to its field, and clicks on back_rl are routed to onClick. unbind reverses
 * this: it clears every field, detaches the click listener and drops target, so it can run only
 * once.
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

public class PmsSalaryDetailActivity_ViewBinding implements Unbinder {
  private PmsSalaryDetailActivity target;

  /**
   * Keeps the back_rl view so unbind can later remove its listener.
   */
  private View view2131296536;

  @UiThread
  public PmsSalaryDetailActivity_ViewBinding(PmsSalaryDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmsSalaryDetailActivity_ViewBinding(final PmsSalaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is not found under source, so every
    // listed id must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup also checks that the view is of the requested class and fails if it is not.
    target.reNameTv = Utils.findRequiredViewAsType(source, R.id.re_name_tv, "field 'reNameTv'", TextView.class);
    target.reBankTv = Utils.findRequiredViewAsType(source, R.id.re_bank_tv, "field 'reBankTv'", TextView.class);
    target.rePlanTv = Utils.findRequiredViewAsType(source, R.id.re_plan_tv, "field 'rePlanTv'", TextView.class);
    target.reClockRcv = Utils.findRequiredViewAsType(source, R.id.re_clock_rcv, "field 'reClockRcv'", RecyclerView.class);
    target.reWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.re_work_time_tv, "field 'reWorkTimeTv'", TextView.class);
    target.reActivityDate = Utils.findRequiredViewAsType(source, R.id.re_activity_date, "field 'reActivityDate'", TextView.class);
    target.reSalaryTv = Utils.findRequiredViewAsType(source, R.id.re_salary_tv, "field 'reSalaryTv'", TextView.class);
    target.reClockScoreTv = Utils.findRequiredViewAsType(source, R.id.re_clock_score_tv, "field 'reClockScoreTv'", TextView.class);
    target.reWorkScoreTv = Utils.findRequiredViewAsType(source, R.id.re_work_score_tv, "field 'reWorkScoreTv'", TextView.class);
    target.reClockSalaryTv = Utils.findRequiredViewAsType(source, R.id.re_clock_salary_tv, "field 'reClockSalaryTv'", TextView.class);
    target.reNowTv = Utils.findRequiredViewAsType(source, R.id.re_now_tv, "field 'reNowTv'", TextView.class);
    target.reCountTv = Utils.findRequiredViewAsType(source, R.id.re_count_tv, "field 'reCountTv'", TextView.class);
    target.rePersonTv = Utils.findRequiredViewAsType(source, R.id.re_person_tv, "field 'rePersonTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.reOpenBankTv = Utils.findRequiredViewAsType(source, R.id.re_open_bank_tv, "field 'reOpenBankTv'", TextView.class);
    target.pictureRec = Utils.findRequiredViewAsType(source, R.id.pictureRec, "field 'pictureRec'", RecyclerView.class);
    target.relativeLayout15 = Utils.findRequiredViewAsType(source, R.id.rl15, "field 'relativeLayout15'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.bosstv, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmsSalaryDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released with its layout.
    target.backRl = null;
    target.reNameTv = null;
    target.reBankTv = null;
    target.rePlanTv = null;
    target.reClockRcv = null;
    target.reWorkTimeTv = null;
    target.reActivityDate = null;
    target.reSalaryTv = null;
    target.reClockScoreTv = null;
    target.reWorkScoreTv = null;
    target.reClockSalaryTv = null;
    target.reNowTv = null;
    target.reCountTv = null;
    target.rePersonTv = null;
    target.statusTv = null;
    target.reOpenBankTv = null;
    target.pictureRec = null;
    target.relativeLayout15 = null;
    target.textView = null;

    // Removing the listener drops its reference to target.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

/*
 * Connects the activity to its layout: it looks up four views and stores them in the activity's
 * fields, then routes taps on five views to onViewClicked. It keeps the clickable views so unbind
 * can remove their listeners and clear the fields. Once unbind has run, the object cannot be used
 * again.
 */
package com.braretia.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.ClearEditText;

public class AttendanceRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AttendanceRemarkActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131296536;

  private View view2131298299;

  private View view2131298292;

  private View view2131298296;

  private View view2131298540;

  @UiThread
  public AttendanceRemarkActivity_ViewBinding(AttendanceRemarkActivity target) {
    // With only an activity, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRemarkActivity_ViewBinding(AttendanceRemarkActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent or the view is not the stated type; the quoted text
    // names the field in that error.
    target.chooseTvStart = Utils.findRequiredViewAsType(source, R.id.choose_tv_start, "field 'chooseTvStart'", TextView.class);
    target.endChooseTv = Utils.findRequiredViewAsType(source, R.id.end_choose_tv, "field 'endChooseTv'", TextView.class);
    target.reasonChooseTv = Utils.findRequiredViewAsType(source, R.id.reason_choose_tv, "field 'reasonChooseTv'", TextView.class);
    target.chooseEtRemark = Utils.findRequiredViewAsType(source, R.id.choose_et_remark, "field 'chooseEtRemark'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view2131296536 = view;
    // Each listener sends the tapped view on, so onViewClicked tells the five views apart by their
    // ids; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'");
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'");
    view2131298292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onViewClicked'");
    view2131298296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131298540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRemarkActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseTvStart = null;
    target.endChooseTv = null;
    target.reasonChooseTv = null;
    target.chooseEtRemark = null;

    // Removing each listener drops its reference to the activity, and nulling the field releases
    // the view.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131298292.setOnClickListener(null);
    view2131298292 = null;
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
    view2131298540.setOnClickListener(null);
    view2131298540 = null;
  }
}

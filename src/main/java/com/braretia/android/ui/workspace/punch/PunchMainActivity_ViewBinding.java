package com.braretia.android.ui.workspace.punch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

/**
 * Binds the views and click handlers of PunchMainActivity from its layout; unbind() releases them.
 */
public class PunchMainActivity_ViewBinding implements Unbinder {
  private PunchMainActivity target;

  private View viewBack;

  private View viewTimeTv;

  private View viewHistoryRl;

  private View viewPunchBtn;

  @UiThread
  public PunchMainActivity_ViewBinding(PunchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchMainActivity_ViewBinding(final PunchMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'showTimeNow'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    viewTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimeNow();
      }
    });
    target.workMinutes = Utils.findRequiredViewAsType(source, R.id.work_minutes, "field 'workMinutes'", TextView.class);
    target.isRangeTv = Utils.findRequiredViewAsType(source, R.id.is_range_tv, "field 'isRangeTv'", TextView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyContent'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.range_rl, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.punch_rl, "field 'relativeLayout2'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'relativeLayout3'", RelativeLayout.class);
    target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'relativeLayout4'", RelativeLayout.class);
    target.relativeLayout5 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'relativeLayout5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.punch_btn, "field 'button' and method 'punch'");
    target.button = Utils.castView(view, R.id.punch_btn, "field 'button'", RelativeLayout.class);
    viewPunchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.punch();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_rl, "method 'showHistory'");
    viewHistoryRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.workMinutes = null;
    target.isRangeTv = null;
    target.emptyContent = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
    target.relativeLayout3 = null;
    target.relativeLayout4 = null;
    target.relativeLayout5 = null;
    target.button = null;
    target.linearLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTimeTv.setOnClickListener(null);
    viewTimeTv = null;
    viewHistoryRl.setOnClickListener(null);
    viewHistoryRl = null;
    viewPunchBtn.setOnClickListener(null);
    viewPunchBtn = null;
  }
}

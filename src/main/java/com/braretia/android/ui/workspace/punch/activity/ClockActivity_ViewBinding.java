/*
 * Binds the views of a ClockActivity layout into twelve fields and wires four clickable views to
 * back, count, chooseTime and clock. It keeps each clicked view so unbind can detach its listener.
 * Construction must happen after the activity's content view is set, because every lookup is
 * required. unbind may run once: it nulls target first, then the twelve fields, then clears the
 * four listeners, so a second call throws IllegalStateException.
 */
package com.braretia.android.ui.workspace.punch.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class ClockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ClockActivity target;

  /**
   * The view that calls back(), kept to clear its listener in unbind.
   */
  private View view7f0900ca;

  /**
   * The view that calls count(), kept to clear its listener in unbind.
   */
  private View view7f090376;

  /**
   * The view that calls chooseTime(), kept to clear its listener in unbind.
   */
  private View view7f090392;

  /**
   * The view that calls clock(), kept to clear its listener in unbind.
   */
  private View view7f0900b6;

  @UiThread
  public ClockActivity_ViewBinding(ClockActivity target) {
    // Uses the decor view as the root, so every id below must be inside the activity's current
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockActivity_ViewBinding(final ClockActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.punch_lv, "field 'listView'", ListView.class);
    // count_rl must be a LinearLayout in the layout; a RelativeLayout there would make this lookup
    // throw.
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", LinearLayout.class);
    target.rangeRl = Utils.findRequiredViewAsType(source, R.id.range_rl, "field 'rangeRl'", RelativeLayout.class);
    target.clockRl = Utils.findRequiredViewAsType(source, R.id.punch_rl, "field 'clockRl'", RelativeLayout.class);
    // Field names and ids differ here (workRl is rl1, timeRl is rl2, normalRl is rl3), so layout
    // edits must follow the id, not the field name.
    target.workRl = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'workRl'", RelativeLayout.class);
    target.timeRl = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'timeRl'", RelativeLayout.class);
    target.normalRl = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'normalRl'", RelativeLayout.class);
    target.rangTv = Utils.findRequiredViewAsType(source, R.id.is_range_tv, "field 'rangTv'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_punch_rl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_minutes, "field 'workTimeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The local view is reused for each click target, while each named field keeps its own view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.clock_count_rl, "method 'count'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.count();
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_time_rl, "method 'chooseTime'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_btn, "method 'clock'");
    view7f0900b6 = view;
    // Debouncing keeps a rapid double tap on punch_btn from calling clock() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.countRl = null;
    target.rangeRl = null;
    target.clockRl = null;
    target.workRl = null;
    target.timeRl = null;
    target.normalRl = null;
    target.rangTv = null;
    target.emptyRl = null;
    target.emptyTv = null;
    target.workTimeTv = null;
    target.timeTv = null;

    // Each removal drops the anonymous listener's hold on the activity before the field is
    // cleared.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}

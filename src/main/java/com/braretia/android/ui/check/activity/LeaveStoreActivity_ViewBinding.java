/*
 * Binds LeaveStoreActivity's views with ButterKnife. The two-argument constructor looks up four
 * TextViews by id and stores them in the activity's fields. It then attaches click listeners to
 * three views, and each listener forwards to the activity's onViewClicked overloads. Each
 * clickable view is also kept in a field of this binding so unbind can detach its listener later.
 * unbind reverses both steps and may be called only once.
 */
package com.braretia.android.ui.check.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class LeaveStoreActivity_ViewBinding implements Unbinder {
  private LeaveStoreActivity target;

  private View view2131296536;

  private View view2131296593;

  private View view2131296697;

  @UiThread
  public LeaveStoreActivity_ViewBinding(LeaveStoreActivity target) {
    // Uses the window's decor view as the root, so the lookups can find any view in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveStoreActivity_ViewBinding(final LeaveStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the field in the message.
    target.storeNameTV = Utils.findRequiredViewAsType(source, R.id.examine_store_name, "field 'storeNameTV'", TextView.class);
    target.leaveStartTimeTV = Utils.findRequiredViewAsType(source, R.id.examine_leave_start_time_tv, "field 'leaveStartTimeTV'", TextView.class);
    target.leaveEndTimeTV = Utils.findRequiredViewAsType(source, R.id.examine_leave_end_time_tv, "field 'leaveEndTimeTV'", TextView.class);
    target.leaveTimeStatTV = Utils.findRequiredViewAsType(source, R.id.examine_leave_time_stat_tv, "field 'leaveTimeStatTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked' and method 'onViewClicked'");
    view2131296536 = view;
    // A back_rl click calls both onViewClicked overloads, first the no-argument one and then the
    // one that takes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bot_rl, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveStoreActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTV = null;
    target.leaveStartTimeTV = null;
    target.leaveEndTimeTV = null;
    target.leaveTimeStatTV = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}

/*
 * Binds AttendanceHistoryActivity's header, list and empty-state views by id and wires the back_rl
 * click to back(); unbind clears those fields and the listener. Only back_rl gets a listener, so
 * it is the only view kept in a field of this class.
 */
package com.braretia.android.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretia.android.R;

public class AttendanceHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private AttendanceHistoryActivity target;

  private View view2131296536;

  @UiThread
  public AttendanceHistoryActivity_ViewBinding(AttendanceHistoryActivity target) {
    // Looks views up under the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceHistoryActivity_ViewBinding(final AttendanceHistoryActivity target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    View view;
    // The same view fills backRl and receives the click listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'back'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // Repeated quick taps are screened out before back() is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.attendanceHistoryRl = Utils.findRequiredViewAsType(source, R.id.attendance_history_rl, "field 'attendanceHistoryRl'", RelativeLayout.class);
    target.toOutLl = Utils.findRequiredViewAsType(source, R.id.to_out_ll, "field 'toOutLl'", LinearLayout.class);
    // botView is bound as a plain View, so no type cast is checked.
    target.botView = Utils.findRequiredView(source, R.id.bot_view, "field 'botView'");
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    // Every view here is required, so any id missing from the layout throws during construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_rcv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backTv = null;
    target.backRl = null;
    target.titleTv = null;
    target.attendanceHistoryRl = null;
    target.toOutLl = null;
    target.botView = null;
    target.emptyIv = null;
    target.emptyRl = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity before the view field is cleared.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

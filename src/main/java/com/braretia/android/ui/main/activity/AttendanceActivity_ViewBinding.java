/*
 * Binds AttendanceActivity's text views, buttons and layouts from a view tree by id, and sends
 * clicks on eight views to the activity's single onclick method. The constructor fills the
 * activity's fields and keeps each clickable view in a field of its own, so that unbind can later
 * detach that view's listener. Binding has to happen before the activity reads those fields, and
 * unbind works only once.
 */
package com.braretia.android.ui.main.activity;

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

public class AttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AttendanceActivity target;

  /**
   * Each of the eight view fields holds one clickable view so unbind can remove its listener. They
   * are non-null only between construction and unbind.
   */
  private View view2131298642;

  private View view2131297982;

  private View view2131297989;

  private View view2131298646;

  private View view2131298220;

  private View view2131296536;

  private View view2131298244;

  private View view2131296929;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, so a layout mismatch fails at bind time instead of showing up later as a null
    // field.
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.nor_date_tv, "field 'currentTime'", TextView.class);
    target.toTimeTv = Utils.findRequiredViewAsType(source, R.id.to_time_tv, "field 'toTimeTv'", TextView.class);
    target.toLocation = Utils.findRequiredViewAsType(source, R.id.to_location, "field 'toLocation'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    target.outLocation = Utils.findRequiredViewAsType(source, R.id.out_location, "field 'outLocation'", TextView.class);
    View view;
    // The same looked-up view both fills the toBt field and gets a click listener; the description
    // string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.to_bt, "field 'toBt' and method 'onclick'");
    target.toBt = Utils.castView(view, R.id.to_bt, "field 'toBt'", Button.class);
    view2131298642 = view;
    // DebouncingOnClickListener from ButterKnife screens out repeated taps that arrive in quick
    // succession before passing the click on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onclick and pass the clicked view, so the activity has
        // to tell the clicks apart by the view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_bt, "field 'outBt' and method 'onclick'");
    target.outBt = Utils.castView(view, R.id.out_bt, "field 'outBt'", Button.class);
    view2131297982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_rl, "field 'rlOut' and method 'onclick'");
    target.rlOut = Utils.castView(view, R.id.out_rl, "field 'rlOut'", RelativeLayout.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_rl, "field 'toRl' and method 'onclick'");
    target.toRl = Utils.castView(view, R.id.to_rl, "field 'toRl'", RelativeLayout.class);
    view2131298646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This view and the next three only get a listener; they set no field on the activity.
    view = Utils.findRequiredView(source, R.id.recordTv, "method 'onclick'");
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onclick'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_tv, "method 'onclick'");
    view2131298244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onclick'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once it is
    // unbound.
    target.currentTime = null;
    target.toTimeTv = null;
    target.toLocation = null;
    target.outTime = null;
    target.outLocation = null;
    target.toBt = null;
    target.outBt = null;
    target.rlOut = null;
    target.toRl = null;

    // Each listener holds a reference to the activity, so it is removed before its view field is
    // dropped; otherwise the view would keep the activity reachable.
    view2131298642.setOnClickListener(null);
    view2131298642 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131298646.setOnClickListener(null);
    view2131298646 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131298244.setOnClickListener(null);
    view2131298244 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}

/*
 * Connects an AttendanceInfoActivity to its layout. The constructor finds twelve required views by
 * id, checks their types and stores them in the activity's fields. Clicks on five of them (back,
 * details, refuse, move-to-location and attendance icon) go to the activity's onViewClicked(View).
 * unbind reverses all of this once: it clears the fields, detaches the five listeners and drops
 * its own references.
 */
package com.braretia.android.ui.pms.activity;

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

import com.baidu.mapapi.map.MapView;
import com.braretia.android.R;

public class AttendanceInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AttendanceInfoActivity target;

  /**
   * The five View fields hold the clickable views so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View view2131296536;

  private View view2131296973;

  private View view2131296967;

  private View view2131297748;

  private View view2131296522;

  @UiThread
  public AttendanceInfoActivity_ViewBinding(AttendanceInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceInfoActivity_ViewBinding(final AttendanceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method. A
    // layout missing any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before the assignment.
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131296536 = view;
    // Each debouncing listener passes the clicked view itself, so onViewClicked can tell the five
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_sub_ll, "field 'detailsSubLl' and method 'onViewClicked'");
    target.detailsSubLl = Utils.castView(view, R.id.details_sub_ll, "field 'detailsSubLl'", LinearLayout.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottomLl field receives the view whose id is details_refuse_ll.
    view = Utils.findRequiredView(source, R.id.details_refuse_ll, "field 'bottomLl' and method 'onViewClicked'");
    target.bottomLl = Utils.castView(view, R.id.details_refuse_ll, "field 'bottomLl'", LinearLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in a single call.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.move_to_current_location, "field 'movetoLocation' and method 'onViewClicked'");
    target.movetoLocation = Utils.castView(view, R.id.move_to_current_location, "field 'movetoLocation'", ImageView.class);
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.itme_promoter_name, "field 'name'", TextView.class);
    target.postion = Utils.findRequiredViewAsType(source, R.id.item_promoter_postion, "field 'postion'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_promoter_phone, "field 'phone'", TextView.class);
    target.activityVCode = Utils.findRequiredViewAsType(source, R.id.activity_code, "field 'activityVCode'", TextView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attendance_iv, "field 'attendanceIv' and method 'onViewClicked'");
    target.attendanceIv = Utils.castView(view, R.id.attendance_iv, "field 'attendanceIv'", ImageView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AttendanceInfoActivity target = this.target;
    // A repeated call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding the bound views after unbinding.
    target.backRl = null;
    target.detailsSubLl = null;
    target.bottomLl = null;
    target.recycleview = null;
    target.mapView = null;
    target.movetoLocation = null;
    target.name = null;
    target.postion = null;
    target.phone = null;
    target.activityVCode = null;
    target.activityName = null;
    target.attendanceIv = null;

    // Each listener captures the activity, so detaching them and nulling the views removes those
    // references.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
  }
}

/*
 * Connects SubVisitFragment's four view fields to views found by id in an inflated layout. Every
 * lookup is required and must match the declared type, so a missing or mismatched view fails in
 * the constructor. unbind nulls the same four fields and forgets the fragment. A second unbind
 * therefore throws IllegalStateException instead of touching the fragment again.
 */
package com.braretia.android.ui.visit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretia.android.R;
import com.braretia.android.ui.visit.calander.view.MonthPager;

public class SubVisitFragment_ViewBinding implements Unbinder {
  private SubVisitFragment target;

  @UiThread
  public SubVisitFragment_ViewBinding(SubVisitFragment target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable by the check above.
    this.target = null;

    target.mDate = null;
    target.mCalendarView = null;
    target.mList = null;
    target.mContent = null;
  }
}

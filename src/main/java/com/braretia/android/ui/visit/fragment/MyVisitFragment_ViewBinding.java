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

public class MyVisitFragment_ViewBinding implements Unbinder {
  private MyVisitFragment target;

  @UiThread
  public MyVisitFragment_ViewBinding(MyVisitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // named class; the text names the field in that error.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVisitFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mCalendarView = null;
    target.mList = null;
    target.mContent = null;
  }
}

// Replacement for othershe CalendarView (not served): told of a day tapped in multi-choice mode;
// doByYourSelf returning true leaves the choice to the caller.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.weiget.MonthView;

public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean isClick);

    boolean doByYourSelf(MonthView monthView, DateBean date, boolean isChoose, View view, int position);
}

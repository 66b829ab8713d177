// Replacement for othershe CalendarView (not served): told the {year, month} of the month paged to.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}

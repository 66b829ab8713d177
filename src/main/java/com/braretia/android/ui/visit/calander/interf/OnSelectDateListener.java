/*
 * Callback contract that reports a chosen CalendarDate, or a move to another month given as an
 * integer offset.
 */
package com.braretia.android.ui.visit.calander.interf;

import com.braretia.android.ui.visit.calander.model.CalendarDate;

/**
 * 描述：日期选中事件
 */

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate selectday);

    void onSelectOtherMonth(int offset);
}

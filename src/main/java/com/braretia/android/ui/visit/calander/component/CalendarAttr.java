package com.braretia.android.ui.visit.calander.component;

/**
 * 日历属性: 显示方式和每周的第一天
 */
public class CalendarAttr {

    public enum CalendarType {
        MONTH
    }

    public enum WeekArrayType {
        Sunday, Monday
    }
}

// Replacement for com.jzxiang.pickerview.data.Type (not served): which wheels a TimePickerDialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH
}

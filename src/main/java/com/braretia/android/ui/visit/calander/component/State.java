package com.braretia.android.ui.visit.calander.component;

/**
 * 日期格子的状态
 */
public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}

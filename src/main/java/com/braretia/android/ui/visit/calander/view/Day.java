package com.braretia.android.ui.visit.calander.view;

import com.braretia.android.ui.visit.calander.component.State;
import com.braretia.android.ui.visit.calander.model.CalendarDate;

/**
 * 日历中的一个格子: 日期、状态和所在的行列
 */
public class Day {
    private State state;
    private CalendarDate date;
    private int posRow;
    private int posCol;

    public Day(State state, CalendarDate date, int posRow, int posCol) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}

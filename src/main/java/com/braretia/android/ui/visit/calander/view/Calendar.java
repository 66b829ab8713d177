package com.braretia.android.ui.visit.calander.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.braretia.android.ui.visit.calander.component.CalendarAttr;
import com.braretia.android.ui.visit.calander.component.State;
import com.braretia.android.ui.visit.calander.interf.IDayRenderer;
import com.braretia.android.ui.visit.calander.interf.OnAdapterSelectListener;
import com.braretia.android.ui.visit.calander.interf.OnSelectDateListener;
import com.braretia.android.ui.visit.calander.model.CalendarDate;

/**
 * 一个月的日历页: 6行7列, 每格由renderer的副本绘制
 */
@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private static final int ROWS = 6;
    private static final int COLS = 7;

    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer[][] renderers = new IDayRenderer[ROWS][COLS];
    private final Day[][] days = new Day[ROWS][COLS];
    private OnAdapterSelectListener onAdapterSelectListener;
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selectedDate;
    private final int touchSlop;
    private float downX;
    private float downY;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener,
                    CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                renderers[row][col] = dayRenderer.copy();
            }
        }
    }

    public void setOnAdapterSelectListener(OnAdapterSelectListener onAdapterSelectListener) {
        this.onAdapterSelectListener = onAdapterSelectListener;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /**
     * 显示seedDate所在的月份, selectedDate在本月时标为选中
     */
    public void showDate(CalendarDate seedDate, CalendarDate selectedDate) {
        this.seedDate = seedDate;
        this.selectedDate = selectedDate;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.year, seedDate.month - 1, 1);
        int firstWeekDay = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        if (weekArrayType == CalendarAttr.WeekArrayType.Monday) {
            firstWeekDay = (firstWeekDay + 6) % 7;
        }
        c.add(java.util.Calendar.DAY_OF_MONTH, -firstWeekDay);
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                CalendarDate date = new CalendarDate(c.get(java.util.Calendar.YEAR),
                        c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
                days[row][col] = new Day(stateOf(date), date, row, col);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
        invalidate();
    }

    /**
     * 清除本页的选中状态
     */
    public void cancelSelectState() {
        showDate(seedDate, null);
    }

    private State stateOf(CalendarDate date) {
        int diff = (date.year - seedDate.year) * 12 + date.month - seedDate.month;
        if (diff < 0) {
            return State.PAST_MONTH;
        } else if (diff > 0) {
            return State.NEXT_MONTH;
        }
        return date.equals(selectedDate) ? State.SELECT : State.CURRENT_MONTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) COLS;
        float cellHeight = getHeight() / (float) ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                if (days[row][col] == null) {
                    continue;
                }
                int saveId = canvas.save();
                canvas.clipRect(col * cellWidth, row * cellHeight, (col + 1) * cellWidth, (row + 1) * cellHeight);
                renderers[row][col].drawDay(canvas, days[row][col]);
                canvas.restoreToCount(saveId);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && getWidth() > 0 && getHeight() > 0) {
                    int col = (int) (event.getX() * COLS / getWidth());
                    int row = (int) (event.getY() * ROWS / getHeight());
                    if (row >= 0 && row < ROWS && col >= 0 && col < COLS) {
                        onClickDay(days[row][col]);
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onClickDay(Day day) {
        if (day == null) {
            return;
        }
        CalendarDate date = day.getDate();
        if (onAdapterSelectListener != null) {
            onAdapterSelectListener.cancelSelectState();
        }
        if (day.getState() == State.PAST_MONTH || day.getState() == State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(day.getState() == State.PAST_MONTH ? -1 : 1);
        }
        showDate(seedDate, date);
        if (onAdapterSelectListener != null) {
            onAdapterSelectListener.updateSelectState();
        }
        onSelectDateListener.onSelectDate(date);
    }
}

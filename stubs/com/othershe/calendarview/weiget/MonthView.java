// Replacement for othershe CalendarView (not served): one month as a grid of day cells (Sunday first); the
// chosen days of the month are kept by day number.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class MonthView extends GridLayout {

    private final Set<Integer> mChooseDays = new HashSet<>();

    MonthView(Context context, final CalendarView calendarView, final int year, final int month) {
        super(context);
        setColumnCount(7);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstWeekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cellWidth = context.getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < firstWeekday + days; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams();
            lp.width = cellWidth;
            lp.height = cellWidth * 3 / 4;
            addView(cell, lp);
            if (i < firstWeekday) {
                continue;
            }
            final int day = i - firstWeekday + 1;
            cell.setText(String.valueOf(day));
            if (calendarView.isChosen(year, month, day)) {
                mChooseDays.add(day);
            }
            setDayColor(cell, mChooseDays.contains(day) ? 1 : 0);
            if (calendarView.isDisabled(year, month, day)) {
                cell.setTextColor(Color.LTGRAY);
                continue;
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarView.onDayClick(MonthView.this, v, new DateBean(year, month, day), day);
                }
            });
        }
    }

    /** The chosen days (day of month) of this month. */
    public Set<Integer> getChooseDays() {
        return mChooseDays;
    }

    /** 0: a plain day; 1: a chosen day. */
    public void setDayColor(View v, int type) {
        TextView cell = (TextView) v;
        if (type == 1) {
            cell.setBackgroundColor(Color.parseColor("#3F8CFF"));
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackgroundColor(Color.TRANSPARENT);
            cell.setTextColor(Color.BLACK);
        }
    }
}

// Replacement for dsw Calendar (not served): one month as a grid of day cells (Sunday first), each with the text
// of its CalendarInfo; a tap on a day goes to IDateClick (month 1-12).
package com.dsw.calendar.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dsw.calendar.entity.CalendarInfo;

import java.util.Calendar;
import java.util.List;

public class MonthView extends GridLayout {

    public interface IDateClick {
        void onClickOnDate(int year, int month, int day);
    }

    private IDateClick mDateClick;

    public MonthView(Context context) {
        super(context);
        setColumnCount(7);
    }

    public void setDateClick(IDateClick dateClick) {
        mDateClick = dateClick;
    }

    /** Shows the month (1-12) of year with the texts of the infos that fall in it. */
    public void show(final int year, final int month, List<CalendarInfo> infos) {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstWeekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < firstWeekday + days; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            LayoutParams lp = new LayoutParams();
            lp.width = cellWidth;
            lp.height = cellWidth;
            addView(cell, lp);
            if (i < firstWeekday) {
                continue;
            }
            final int day = i - firstWeekday + 1;
            String text = String.valueOf(day);
            if (infos != null) {
                for (CalendarInfo info : infos) {
                    if (info.year == year && info.month == month && info.day == day) {
                        text += "\n" + info.des;
                    }
                }
            }
            cell.setText(text);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDateClick != null) {
                        mDateClick.onClickOnDate(year, month, day);
                    }
                }
            });
        }
    }
}

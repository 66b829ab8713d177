// Replacement for dsw Calendar (not served): a month grid under a title row ("<", year and month, ">"); the arrows
// change the month (OnMonthChangeClickListtenner gets a 0-11 month), a tap on the title goes to OnYearClickListenner.
package com.dsw.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dsw.calendar.component.MonthView;
import com.dsw.calendar.entity.CalendarInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GridCalendarView extends LinearLayout {

    public interface OnYearClickListenner {
        void onYear(int year);
    }

    public interface OnMonthChangeClickListtenner {
        void onChanged(int year, int month);
    }

    public interface OnYearChangeListenner {
        void onChanged(int year, int month);
    }

    private final TextView mTitle;
    private final MonthView mMonthView;
    private final List<CalendarInfo> mInfos = new ArrayList<>();
    private int mYear;
    private int mMonth;
    private OnYearClickListenner mYearClick;
    private OnMonthChangeClickListtenner mMonthChangeListenner;
    private OnYearChangeListenner mYearChangeListenner;

    public GridCalendarView(Context context) {
        this(context, null);
    }

    public GridCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView last = arrow("<");
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        TextView next = arrow(">");
        header.addView(last);
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = new MonthView(context);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH);
        last.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYearClick != null) {
                    mYearClick.onYear(mYear);
                }
            }
        });
        refresh();
    }

    private TextView arrow(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(p, p, p, p);
        return view;
    }

    private void moveMonth(int delta) {
        int oldYear = mYear;
        int months = mYear * 12 + mMonth + delta;
        mYear = months / 12;
        mMonth = months % 12;
        refresh();
        if (mMonthChangeListenner != null) {
            mMonthChangeListenner.onChanged(mYear, mMonth);
        }
        if (mYear != oldYear && mYearChangeListenner != null) {
            mYearChangeListenner.onChanged(mYear, mMonth);
        }
    }

    private void refresh() {
        mTitle.setText(mYear + "年" + (mMonth + 1) + "月");
        mMonthView.show(mYear, mMonth + 1, mInfos);
    }

    public void setCalendarInfos(List<CalendarInfo> infos) {
        mInfos.clear();
        if (infos != null) {
            mInfos.addAll(infos);
        }
        refresh();
    }

    /** Shows the year and month of the given date. */
    public void setYearChange(Calendar date) {
        mYear = date.get(Calendar.YEAR);
        mMonth = date.get(Calendar.MONTH);
        refresh();
    }

    public void setYearClick(OnYearClickListenner listener) {
        mYearClick = listener;
    }

    public void setMonthChangeListenner(OnMonthChangeClickListtenner listener) {
        mMonthChangeListenner = listener;
    }

    public void setYearChangeListenner(OnYearChangeListenner listener) {
        mYearChangeListenner = listener;
    }

    public void setDateClick(MonthView.IDateClick dateClick) {
        mMonthView.setDateClick(dateClick);
    }
}

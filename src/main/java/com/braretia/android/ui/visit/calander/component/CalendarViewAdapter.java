package com.braretia.android.ui.visit.calander.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.braretia.android.ui.visit.calander.Utils;
import com.braretia.android.ui.visit.calander.interf.IDayRenderer;
import com.braretia.android.ui.visit.calander.interf.OnAdapterSelectListener;
import com.braretia.android.ui.visit.calander.interf.OnSelectDateListener;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.calander.view.Calendar;
import com.braretia.android.ui.visit.calander.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * MonthPager的适配器: 三个Calendar页轮流使用, 第position页显示本月偏移(position - CURRENT_DAY_INDEX)个月
 */
public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarAttr.CalendarType calendarType;
    private final CalendarDate today = new CalendarDate();
    private CalendarDate selectedDate = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendarType calendarType,
                               CalendarAttr.WeekArrayType weekArrayType,
                               IDayRenderer dayView) {
        this.calendarType = calendarType;
        for (int i = 0; i < 3; i++) {
            Calendar calendar = new Calendar(context, onSelectDateListener, weekArrayType, dayView);
            calendar.setOnAdapterSelectListener(new OnAdapterSelectListener() {
                @Override
                public void cancelSelectState() {
                    for (Calendar other : calendars) {
                        other.cancelSelectState();
                    }
                }

                @Override
                public void updateSelectState() {
                    selectedDate = calendar.getSelectedDate();
                    for (Calendar other : calendars) {
                        other.showDate(other.getSeedDate(), selectedDate);
                    }
                }
            });
            calendars.add(calendar);
        }
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    /**
     * 设置标记数据并重绘
     */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
        for (Calendar calendar : calendars) {
            calendar.invalidate();
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        CalendarDate seed = today.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX);
        calendar.showDate(seed, selectedDate);
        container.addView(calendar, 0);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container.indexOfChild((View) object) >= 0 && calendars.get(position % calendars.size()) == object) {
            CalendarDate seed = ((Calendar) object).getSeedDate();
            CalendarDate expected = today.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX);
            if (seed.year == expected.year && seed.month == expected.month) {
                container.removeView((View) object);
            }
        }
    }
}

// Replacement for othershe CalendarView (not served): pages of months between the start and end month, with
// several days chosen at once; days outside the disable range cannot be tapped.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarView extends ViewPager {

    private int[] mStart = {1900, 1, 1};
    private int[] mEnd = {2049, 12, 1};
    private int[] mDisableStart;
    private int[] mDisableEnd;
    private int[] mInit = CalendarUtil.getCurrentDate();
    private final Set<String> mChosen = new HashSet<>();
    private OnMultiChooseListener mMultiChooseListener;
    private OnPagerChangeListener mPagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The months shown, "y.m" to "y.m". */
    public CalendarView setStartEndDate(String start, String end) {
        mStart = CalendarUtil.strToArray(start);
        mEnd = CalendarUtil.strToArray(end);
        return this;
    }

    /** Only days from start to end ("y.m.d") can be tapped. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        mDisableStart = CalendarUtil.strToArray(start);
        mDisableEnd = CalendarUtil.strToArray(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        mInit = CalendarUtil.strToArray(date);
        return this;
    }

    /** The days ("y.m.d") chosen at the start. */
    public CalendarView setMultiDate(List<String> dates) {
        mChosen.clear();
        for (String d : dates) {
            int[] a = CalendarUtil.strToArray(d);
            mChosen.add(key(a[0], a[1], a[2]));
        }
        return this;
    }

    public void init() {
        final int count = index(mEnd[0], mEnd[1]) + 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int[] ym = yearMonth(position);
                MonthView month = new MonthView(getContext(), CalendarView.this, ym[0], ym[1]);
                month.setTag(position);
                container.addView(month);
                return month;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerChangeListener != null) {
                    int[] ym = yearMonth(position);
                    mPagerChangeListener.onPagerChanged(new int[]{ym[0], ym[1], 1});
                }
            }
        });
        setCurrentItem(Math.max(0, Math.min(count - 1, index(mInit[0], mInit[1]))), false);
    }

    public void lastMonth() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1);
        }
    }

    public void nextMonth() {
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(getCurrentItem() + 1);
        }
    }

    /** Marks day (of the month on page, or of the current month when page is -1) chosen or not. */
    public void setChooseDate(int day, boolean flag, int page) {
        int[] ym = yearMonth(page == -1 ? getCurrentItem() : page);
        if (flag) {
            mChosen.add(key(ym[0], ym[1], day));
        } else {
            mChosen.remove(key(ym[0], ym[1], day));
        }
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        mMultiChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerChangeListener = listener;
    }

    void onDayClick(MonthView monthView, View cell, DateBean date, int day) {
        boolean chosen = monthView.getChooseDays().contains(day);
        if (mMultiChooseListener != null
                && mMultiChooseListener.doByYourSelf(monthView, date, !chosen, cell, day)) {
            return;
        }
        int[] s = date.getSolar();
        if (chosen) {
            monthView.getChooseDays().remove(day);
            monthView.setDayColor(cell, 0);
            mChosen.remove(key(s[0], s[1], s[2]));
        } else {
            monthView.getChooseDays().add(day);
            monthView.setDayColor(cell, 1);
            mChosen.add(key(s[0], s[1], s[2]));
        }
        if (mMultiChooseListener != null) {
            mMultiChooseListener.onMultiChoose(cell, date, !chosen);
        }
    }

    boolean isChosen(int year, int month, int day) {
        return mChosen.contains(key(year, month, day));
    }

    boolean isDisabled(int year, int month, int day) {
        if (mDisableStart == null || mDisableEnd == null) {
            return false;
        }
        long d = year * 10000L + month * 100 + day;
        return d < mDisableStart[0] * 10000L + mDisableStart[1] * 100 + mDisableStart[2]
                || d > mDisableEnd[0] * 10000L + mDisableEnd[1] * 100 + mDisableEnd[2];
    }

    private int index(int year, int month) {
        return (year - mStart[0]) * 12 + month - mStart[1];
    }

    private int[] yearMonth(int position) {
        int months = mStart[0] * 12 + mStart[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }
}

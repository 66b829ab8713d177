/*
 * Renders one cell of a calendar. refreshContent draws the cell in three steps: the day number, or
 * "今" with its own background for today; a text colour and selected background that depend on the
 * cell's State; and a marker dot driven by the map from Utils.loadMarkData(). The marker shows
 * only for dates that have an entry in that map and are neither selected nor today. It is enabled
 * when the entry's value is "0" and disabled for any other value. copy() builds a fresh cell with
 * the same layout and type, so every cell the calendar creates renders the same way.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.ui.visit.calander.Utils;
import com.braretia.android.ui.visit.calander.component.State;
import com.braretia.android.ui.visit.calander.interf.IDayRenderer;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.calander.view.DayView;
import com.braretia.android.util.DateTimeUtil;

/**
 * 日历自定义类
 */
public class CustomDayView extends DayView {
    /**
     * Built once per cell. It is compared with each cell's date by equals in renderToday and by
     * toString in renderMarker.
     */
    private final CalendarDate today = new CalendarDate();
    private TextView dateTv;
    private ImageView marker;
    private View todayBackground;
    private View selectedBackground;
    /**
     * Kept only so copy() can hand it to new cells; in renderMarker both values lead to the same
     * marker rules.
     */
    private int mType;//0:日历1：选择日期
    /**
     * Caches the four child views once, so each refresh only updates their text, colour and
     * visibility instead of looking them up again.
     */
    public CustomDayView(Context context, int layoutResource, int type) {
        super(context, layoutResource);
        mType=type;
        dateTv = (TextView) findViewById(R.id.date);
        marker = (ImageView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }


    @Override
    public void refreshContent() {
        // The text is set before the colour, and the marker reads the same State that renderSelect
        // used. A null date leaves the text unchanged but still gets a state colour and a hidden
        // marker.
        renderToday(day.getDate());
        renderSelect(day.getState());
        renderMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    /**
     * 展示小红点
     */
    private void renderMarker(CalendarDate date, com.braretia.android.ui.visit.calander.component.State state) {
        // Empty cells carry no date and show no marker.
        if (date == null) {
            marker.setVisibility(View.GONE);
            return;
        }
        // The date string is parsed and formatted back with the same DAY_DT_FORMAT pattern, so the
        // map lookup key always has that pattern's exact form.
        long millis = TimeUtils.string2Millis(date.toString(), DateTimeUtil.DAY_DT_FORMAT);
        // Both branches apply identical checks: no map entry hides the dot, selected or today
        // hides it, otherwise it shows.
        if (mType==1){
            //该日期有标记数据
            if (Utils.loadMarkData().containsKey(TimeUtils.millis2String(millis, DateTimeUtil.DAY_DT_FORMAT))) {
                //被选中或是今天时不显示
                if (state==com.braretia.android.ui.visit.calander.component.State.SELECT|| date.toString().equals(today.toString())){
                    // The selected and today styles already mark the cell, so the dot is hidden
                    // for them even when the date has data.
                    marker.setVisibility(View.GONE);

                }else {
                    marker.setVisibility(View.VISIBLE);
                    // StringUtils.equals is null-safe. A missing value, or anything but "0" (for
                    // example "1"), gives a visible but disabled marker.
                    if (StringUtils.equals("0",Utils.loadMarkData().get(TimeUtils.millis2String(millis, DateTimeUtil.DAY_DT_FORMAT)))){
                        //可点击
                        marker.setEnabled(true);
                    }else {
                        //不可点击
                        marker.setEnabled(false);
                    }
                }
            }else {
                marker.setVisibility(View.GONE);
            }

        }else {
            //该日期有标记数据
            if (Utils.loadMarkData().containsKey(TimeUtils.millis2String(millis, DateTimeUtil.DAY_DT_FORMAT))) {
                //被选中或是今天时不显示
                if (state==com.braretia.android.ui.visit.calander.component.State.SELECT|| date.toString().equals(today.toString())){
                    marker.setVisibility(View.GONE);

                }else {
                    marker.setVisibility(View.VISIBLE);
                    if (StringUtils.equals("0",Utils.loadMarkData().get(TimeUtils.millis2String(millis, DateTimeUtil.DAY_DT_FORMAT)))){
                        //可点击
                        marker.setEnabled(true);
                    }else {
                        //不可点击
                        marker.setEnabled(false);
                    }
                }
            }else {
                marker.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 展示被选择的样式
     */
    private void renderSelect(com.braretia.android.ui.visit.calander.component.State state) {
        // SELECT wins over the month check: a selected cell gets the selected background and white
        // text.
        if (state == com.braretia.android.ui.visit.calander.component.State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            dateTv.setTextColor(Color.WHITE);
        } else if (state == com.braretia.android.ui.visit.calander.component.State.NEXT_MONTH || state == com.braretia.android.ui.visit.calander.component.State.PAST_MONTH) {
            // 其他月份状态
            selectedBackground.setVisibility(View.GONE);
            // Days from the previous or next month stay visible but use a light grey and never
            // show the selected background.
            dateTv.setTextColor(Color.parseColor("#d5d5d5"));
        } else {
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#111111"));
        }
    }

    /**
     * 展示今天的样式
     */
    private void renderToday(CalendarDate date) {
        // A null date leaves the text and the today background as they were.
        if (date == null) return;
        if (date.equals(today)) {
            dateTv.setText("今");
            todayBackground.setVisibility(View.VISIBLE);
        } else {
            // Shows the plain day number, for example day 5 becomes "5", and hides the today
            // background that a recycled cell may still show.
            dateTv.setText(date.day + "");
            todayBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new cell with the same layout resource and type rather than this instance, so each
     * calendar cell gets its own views.
     */
    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource,mType);
    }
}

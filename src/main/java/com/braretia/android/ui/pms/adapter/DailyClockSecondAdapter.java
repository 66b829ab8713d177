/*
 * Renders one attendance punch per cell: its formatted time, a marker for the attendance type, and
 * a status icon chosen by the punch status.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.AttendanceTimesBean;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class DailyClockSecondAdapter extends BaseQuickAdapter<AttendanceTimesBean> {
    private Context context;

    public DailyClockSecondAdapter(Context context, List<AttendanceTimesBean> data) {
        super(R.layout.item_clock_list_second, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, AttendanceTimesBean item) {
        // Seconds are converted to milliseconds first, so 60 becomes 60,000.
        String time = TimeUtils.millis2String(item.getTime() * 1000L,DateTimeUtil.TIME_MM_FORMAT);
        // Type 1 appends one marker and type 3 another; every other type shows the bare time.
        switch (item.getAttendanceType()){
            case 1:
                time = time + " 上";
                break;
            case 3:
                time = time + " 下";
                break;
            default:

                break;
        }

        helper.setText(R.id.text,time + "");

        // Status 0 hides the icon; status 1 sets the smile drawable but keeps the icon hidden;
        // statuses 2 and 3 show the icon with their own drawables.
        switch (item.getStatus()){
            case 0:
                helper.getView(R.id.status_iv).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.status_iv).setVisibility(View.GONE);
                helper.setImageDrawable(R.id.status_iv,context.getResources().getDrawable(R.drawable.smile));
                break;
            case 2:
                helper.getView(R.id.status_iv).setVisibility(View.VISIBLE);
                helper.setImageDrawable(R.id.status_iv,context.getResources().getDrawable(R.drawable.cory));
                break;
            case 3:
                helper.getView(R.id.status_iv).setVisibility(View.VISIBLE);
                helper.setImageDrawable(R.id.status_iv,context.getResources().getDrawable(R.drawable.mazying));
                break;
                // Any other status changes neither visibility nor drawable, so a recycled cell
                // keeps its previous icon state.
                default:
                    break;
        }



    }


}

/*
 * Renders one row per store, showing the store name and a nested horizontal list of that store's
 * attendance times. On each bind, the DTO's time entries are copied into AttendanceTimesBean
 * objects (status, time and attendance type). Those beans are handed to a fresh
 * DailyClockSecondAdapter on the row's inner RecyclerView.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.AttendanceTimesBean;
import com.braretia.android.ui.pms.bean.LocationAndActivityDto;

import java.util.ArrayList;
import java.util.List;

public class LocationAndActivityAdapter extends BaseQuickAdapter<LocationAndActivityDto> {

    private Context context;

    /**
     * The context is kept so the nested layout manager and adapter can be created on each bind.
     */
    public LocationAndActivityAdapter(Context context, List<LocationAndActivityDto> dataList) {
        super(R.layout.item_location_and_activity, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationAndActivityDto item) {

        // Nothing is bound for a null item.
        if (EmptyUtils.isNotEmpty(item)){
            helper.setText(R.id.address_tv,item.getStoreName());

            List<LocationAndActivityDto.PmsAttendanceTimesListBean> pmsAttendanceTimesList=item.getPmsAttendanceTimesList();

            // With a null or empty time list, second_rcv's adapter is cleared for this row.
            if (EmptyUtils.isNotEmpty(pmsAttendanceTimesList)){
                // Null entries in the DTO list are dropped, so the inner list can be shorter than
                // the source: three entries with one null give two beans.
                List<AttendanceTimesBean> attendanceTimesBeans=new ArrayList<>();
                for (int i=0;i<pmsAttendanceTimesList.size();i++){
                    LocationAndActivityDto.PmsAttendanceTimesListBean attendanceTimesListBean=pmsAttendanceTimesList.get(i);
                    if (!EmptyUtils.isEmpty(attendanceTimesListBean)){
                        AttendanceTimesBean attendanceTimesBean=new AttendanceTimesBean();
                        attendanceTimesBean.setStatus(attendanceTimesListBean.getStatus());
                        attendanceTimesBean.setTime(attendanceTimesListBean.getTime());
                        attendanceTimesBean.setAttendanceType(attendanceTimesListBean.getAttendanceType());
                        attendanceTimesBeans.add(attendanceTimesBean);
                    }
                }
                // A new horizontal layout manager and adapter are attached on every bind, because
                // the recycled row may have held another store's times.
                RecyclerView second_rcv = helper.getView(R.id.second_rcv);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                second_rcv.setLayoutManager(manager);
                DailyClockSecondAdapter dailyClockSecondAdapter = new DailyClockSecondAdapter(context, attendanceTimesBeans);
                second_rcv.setAdapter(dailyClockSecondAdapter);
            } else {
                RecyclerView second_rcv = helper.getView(R.id.second_rcv);
                second_rcv.setAdapter(null);
            }



        }
    }
}

package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.AttendanceCheckDto;

import java.util.List;

/**
 * Activities offered for random attendance checks: number, type, dates, store and promoter counts.
 */
public class AttendaceCheckAdapter extends BaseQuickAdapter<AttendanceCheckDto> {
    private Context context;

    public AttendaceCheckAdapter(Context context, List<AttendanceCheckDto> data) {
        super(R.layout.item_attendance_check, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceCheckDto item) {
        helper.setText(R.id.item_activity_number, item.getActivityId())
                .setText(R.id.outsoure, item.getType())
                .setText(R.id.item_start_time_tv, item.getStartTime())
                .setText(R.id.item_end_time_tv, item.getEndTime())
                .setText(R.id.item_store_tv, item.getNumber())
                .setText(R.id.item_promoter_tv, item.getPromoters());
    }
}

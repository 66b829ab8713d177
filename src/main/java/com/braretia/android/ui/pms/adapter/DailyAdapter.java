/*
 * Shows each patrol memorandum entry as its text followed by its time, formatted with the
 * day-and-time pattern.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsCheckDailyBossDto;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class DailyAdapter extends BaseQuickAdapter<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> {
    private Context context;

    public DailyAdapter(Context context, int layoutResId, List<PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsCheckDailyBossDto.PmsSupervisorPatrolMemorandumVosBean item) {
        // A null item binds nothing, so a recycled row keeps its previous text.
        if (EmptyUtils.isNotEmpty(item)) {
            // The time is in seconds; multiplying by the long literal 1000L gives milliseconds as
            // a long, so 1,700 seconds becomes 1,700,000 ms and large values cannot overflow int
            // arithmetic.
            String time = TimeUtils.millis2String(item.getTime() * 1000L,DateTimeUtil.CN_DAY_TIME_FORMAT);
            helper.setText(R.id.daily_tv, item.getMemorandum() + " " + time);

        }


    }
}

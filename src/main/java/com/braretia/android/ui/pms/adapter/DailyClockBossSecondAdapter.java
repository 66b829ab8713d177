/*
 * Renders one clock time per cell for the boss's daily view, with the status icon always hidden.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class DailyClockBossSecondAdapter extends BaseQuickAdapter<Long> {
    private Context context;

    public DailyClockBossSecondAdapter(Context context, List<Long> data) {
        super(R.layout.item_clock_list_second, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        // The item is in seconds and is unboxed from Long, so a null element would throw; for
        // example, 3600 becomes 3,600,000 ms before it is formatted with the minute pattern.
        String time = TimeUtils.millis2String(item * 1000L,DateTimeUtil.TIME_MM_FORMAT);
        helper.setText(R.id.text,time + "");

        helper.getView(R.id.status_iv).setVisibility(View.GONE);
    }


}

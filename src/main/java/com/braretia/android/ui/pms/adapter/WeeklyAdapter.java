/*
 * Binds WeeklyResponse.DataBean entries to item_weekly rows: convert maps the status code to a
 * label and background color, then writes the start and end days, the two counts, the id and the
 * label.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.WeeklyResponse;

import java.util.List;

public class WeeklyAdapter extends BaseQuickAdapter<WeeklyResponse.DataBean> {

    private Context context;

    public WeeklyAdapter(Context context, List<WeeklyResponse.DataBean> data) {
        super(R.layout.item_weekly, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyResponse.DataBean item) {
        // A null item is skipped, so the recycled row keeps showing its previous contents.
        if(EmptyUtils.isNotEmpty(item)){

            String status = "";
            // Only 1 and 2 are mapped; other codes show an empty label and keep the row's previous
            // background.
            switch (item.getStatus()) {
                case 1:
                    status = "待汇报";
                    helper.setBackgroundColor(R.id.weekly_status_rl, context.getResources().getColor(R.color.doing));
                    break;
                case 2:
                    status = "已汇报";
                    helper.setBackgroundColor(R.id.weekly_status_rl, context.getResources().getColor(R.color.over));
                    break;
            }
            // The counts are appended to "" so setText receives text rather than a number.
            helper.setText(R.id.item_weekly_start_time_tv, item.getStartDay())
                    .setText(R.id.item_weekly_end_time_tv, item.getEndDay())
                    .setText(R.id.item_weekly_salemancount_tv, item.getNewSalesmanCount()+"")
                    .setText(R.id.item_weekly_activitycount_tv, item.getActivityExecuteCount()+"")
                    .setText(R.id.item_weekly_number, item.getId())
                    .setText(R.id.item_weekly_status, status);
        }
    }

}

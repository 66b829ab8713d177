package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.ActivityArrangeResponse;

import java.util.List;

/**
 * Activity rows of the arrangement list: number, name, type, dates, store count and a status label.
 */
public class ActivityArrangeAdapter extends BaseQuickAdapter<ActivityArrangeResponse> {
    private Context context;

    public ActivityArrangeAdapter(Context context, List<ActivityArrangeResponse> data) {
        super(R.layout.item_activity_arrange, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityArrangeResponse item) {
        String status;
        switch (item.getStatus()) {
            case 1:
                status = "进行中";
                helper.setBackgroundColor(R.id.item_activity_arrange_status_rl, context.getResources().getColor(R.color.doing));
                break;
            case 2:
                status = "未开始";
                helper.setBackgroundColor(R.id.item_activity_arrange_status_rl, context.getResources().getColor(R.color.no_start));
                break;
            default:
                status = "已结束";
                helper.setBackgroundColor(R.id.item_activity_arrange_status_rl, context.getResources().getColor(R.color.over));
                break;
        }
        helper.setText(R.id.item_activity_arrange_number, item.getActivityId())
                .setText(R.id.item_activity_arrange_status, status)
                .setText(R.id.activity_name, item.getActivityName())
                .setText(R.id.outsoure, item.getType())
                .setText(R.id.item_activity_arrange_start_time_tv, item.getStartDay())
                .setText(R.id.item_activity_arrange_end_time_tv, item.getEndDay())
                .setText(R.id.item_activity_arrange_store_tv, item.getStoreCount() + "");
    }
}

/*
 * Binds WorkAssessmentDto entries to item_work_assessment rows: convert picks a status label and
 * background color from the item's status code, then fills in the id, name, type, start and end
 * days, and the store and salesman counts.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.WorkAssessmentDto;

import java.util.List;

public class WorkAssessmentAdapter extends BaseQuickAdapter<WorkAssessmentDto> {

    private Context context;

    public WorkAssessmentAdapter(Context context, List<WorkAssessmentDto> data) {
        super(R.layout.item_work_assessment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkAssessmentDto item) {
        String status;
        // Code 2 shows "进行中". Code 1 and every other code show "已结束", but 1 uses the no_start
        // color and the default uses doing, so the two still differ in color.
        switch (item.getStatus()) {
            case 1:
                status = "已结束";
                helper.setBackgroundColor(R.id.item_activity_work_assessment_status_rl, context.getResources().getColor(R.color.no_start));
                break;
            case 2:
                status = "进行中";
                helper.setBackgroundColor(R.id.item_activity_work_assessment_status_rl, context.getResources().getColor(R.color.over));
                break;
            default:
                status = "已结束";
                helper.setBackgroundColor(R.id.item_activity_work_assessment_status_rl, context.getResources().getColor(R.color.doing));
                break;
        }


        // Both counts are joined with "" so setText gets text, not a number.
        helper
                .setText(R.id.item_activity_work_assessment_number, item.getActivityId())
                .setText(R.id.iitem_activity_work_assessment_status, status)
                .setText(R.id.activity_name, item.getActivityName())
                .setText(R.id.outsoure, item.getType())
                .setText(R.id.item_activity_work_assessment_start_time_tv, item.getStartDay())
                .setText(R.id.item_activity_work_assessment_end_time_tv, item.getEndDay())
                .setText(R.id.item_activity_work_assessment_store_tv, item.getStoreCount() +"")
                .setText(R.id.item_activity_work_assessment_report_tv, item.getSalesmanCount() +"")
        ;
    }

}

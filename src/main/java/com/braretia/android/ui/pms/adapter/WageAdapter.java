/*
 * Binds WageSettlementDto entries to item_wage_settlement rows. convert turns each item's status
 * code into a label and a background color for the status area, then fills the text rows from the
 * item's getters. The tyep field, set through setTyep and 0 by default, selects which of two
 * status tables is used. It is read at every bind, so a change appears only on rows bound after
 * it.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.WageSettlementDto;

import java.util.List;

public class WageAdapter extends BaseQuickAdapter<WageSettlementDto> {

    private Context context;
    /**
     * 0 selects the first table below; any other value selects the second.
     */
    private int tyep = 0;

    public void setTyep(int type){
        tyep = type;
    }

    public WageAdapter(Context context, List<WageSettlementDto> data) {
        super(R.layout.item_wage_settlement, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WageSettlementDto item) {
        String status = "";
        int status_ = item.getStatus();

        if(tyep == 0){
            // Codes 1 to 4 each have a label; any other code falls to the default, which shows the
            // same "已撤回" label and commit color as code 4.
            switch (status_) {
                case 1:
                    status = "待审批";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.no_start));
                    break;
                case 2:
                    status = "已结算";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.doing));
                    break;
                case 3:
                    status = "已通过";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.over));
                    break;
                case 4:
                    status = "已撤回";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                    break;
                default:
                    status = "已撤回";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                    break;
            }
        }else {
            // Only codes 1 and 2 are handled here; any other code leaves status empty and sets no
            // background color, so the status area keeps the color the view last had.
            switch (status_) {
                case 1:
                    status = "进行中";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.doing));
                    break;
                case 2:
                    status = "未开始";
                    helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                    break;
            }
        }


        helper
                .setText(R.id.item_activity_wage_start_time_tv, item.getNumber())
                .setText(R.id.iitem_activity_wage_status, status)
                .setText(R.id.outsoure, item.getType())
                .setText(R.id.item_activity_wage_number, item.getActivityId())
                .setText(R.id.item_activity_wage_start_time_tv, item.getStartTime())
                .setText(R.id.item_activity_wage_end_time_tv, item.getEndTime())
                .setText(R.id.item_activity_wage_store_tv, item.getPromoters())
                .setText(R.id.item_activity_wage_budget_tv, item.getMoney())
        ;
    }
}

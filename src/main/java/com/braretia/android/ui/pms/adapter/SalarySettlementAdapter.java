/*
 * Binds each salary settlement record to an item_wage_settlement row. The row shows a status label
 * and background colour, the activity name, id and type, the start and end days, the salesman
 * count and the salary. Statuses 1 to 6 each have their own label, and the salary uses a grouped,
 * two-decimal format.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.SalarySettlementDto;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SalarySettlementAdapter extends BaseQuickAdapter<SalarySettlementDto> {
    private Context context;
    /**
     * Written by setTyep but not read by convert.
     */
    private int tyep = 0;

    public SalarySettlementAdapter(Context context, List<SalarySettlementDto> list) {
        super(R.layout.item_wage_settlement, list);
        this.context = context;

    }

    public void setTyep(int tyep) {
        this.tyep = tyep;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySettlementDto item) {
        String status = "";
        // Compared with the approval adapter, status 1 gets its own colour, 3 is labelled settled,
        // and 6 (awaiting payment) is added. A value outside 1 to 6 leaves the text empty and does
        // not set the background.
        switch (item.getStatus()) {
            case 1:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.no_start));
                status = "待提交";
                break;
            case 2:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.doing));
                status = "待审批";
                break;
            case 3:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.over));
                status = "已结算";
                break;
            case 4:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                status = "未通过";
                break;
            case 5:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                status = "已撤回";
                break;
            case 6:
                helper.setBackgroundColor(R.id.item_activity_wage_status_rl, context.getResources().getColor(R.color.commit));
                status = "待付款";
                break;
        }


        BigDecimal salary = item.getSalary();
        // With ",##0.00", 9876.1 becomes "9,876.10" and 0 becomes "0.00". A null salary shows as
        // an empty string.
        DecimalFormat df = new DecimalFormat(",##0.00");
        String salaryNum = EmptyUtils.isNotEmpty(salary) ? df.format(salary) : "";
        // setText calls in one chain run in order. When two calls target the same view id, the
        // later value is the one the view keeps.
        helper.setText(R.id.item_activity_wage_start_time_tv, item.getActivityId())
                .setText(R.id.iitem_activity_wage_status, status)
                .setText(R.id.activity_name, item.getActivityName())
                .setText(R.id.outsoure, item.getType())
                .setText(R.id.item_activity_wage_start_time_tv, item.getStartDay())
                .setText(R.id.item_activity_wage_end_time_tv, item.getEndDay())
                .setText(R.id.item_activity_wage_store_tv, item.getSalesmanCount() + "")
                .setText(R.id.item_activity_wage_number, item.getActivityId())
                .setText(R.id.item_activity_wage_budget_tv, salaryNum);

    }
}

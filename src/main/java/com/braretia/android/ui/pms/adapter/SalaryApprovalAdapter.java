/*
 * Binds each salary settlement record to an itme_salary_approval row for the approval view. The
 * row shows the activity id, a status label with its background colour, the start and end days,
 * the budget (total cost) and the reported salary. Both money amounts use the same grouped,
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

public class SalaryApprovalAdapter extends BaseQuickAdapter<SalarySettlementDto> {
    /**
     * Used only to look up the background colours.
     */
    private Context context;

    public SalaryApprovalAdapter(List<SalarySettlementDto> list, Context context) {
        super(R.layout.itme_salary_approval, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySettlementDto item) {
        String status = "";
        // Statuses 1 and 2 (pending submission, pending approval) share one colour, and 4 and 5
        // (rejected, withdrawn) share another. Any value outside 1 to 5 leaves the status text
        // empty and does not set the background.
        switch (item.getStatus()) {
            case 1:
                helper.setBackgroundColor(R.id.approval_status_rl, context.getResources().getColor(R.color.doing));
                status = "待提交";
                break;
            case 2:
                helper.setBackgroundColor(R.id.approval_status_rl, context.getResources().getColor(R.color.doing));
                status = "待审批";
                break;
            case 3:
                helper.setBackgroundColor(R.id.approval_status_rl, context.getResources().getColor(R.color.over));
                status = "已通过";
                break;
            case 4:
                helper.setBackgroundColor(R.id.approval_status_rl, context.getResources().getColor(R.color.commit));
                status = "未通过";
                break;
            case 5:
                helper.setBackgroundColor(R.id.approval_status_rl, context.getResources().getColor(R.color.commit));
                status = "已撤回";
                break;
        }
        BigDecimal salary = item.getSalary();
        // The pattern groups digits by threes and always shows two decimals. For example,
        // 1234567.5 becomes "1,234,567.50" and 0.5 becomes "0.50". Extra digits are rounded
        // half-even, so 2.345 becomes "2.34".
        DecimalFormat df = new DecimalFormat(",##0.00");
        // A null salary shows as an empty string instead of being passed to the formatter.
        String salaryNum = EmptyUtils.isNotEmpty(salary) ? df.format(salary) : "";
        BigDecimal totalCost = item.getTotalCost();
        String totalCostNum = EmptyUtils.isNotEmpty(totalCost) ? df.format(totalCost) : "";
        helper.setText(R.id.item_approval_number, item.getActivityId())
                .setText(R.id.item_approval_status, status)
                .setText(R.id.item_approval_start_time_tv, item.getStartDay())
                .setText(R.id.item_approval_end_time_tv, item.getEndDay())
                .setText(R.id.item_approval_budget_tv, totalCostNum)
                .setText(R.id.item_approval_report_tv, salaryNum);
    }


}

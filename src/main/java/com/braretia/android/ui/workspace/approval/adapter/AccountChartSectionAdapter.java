/*
 * Fills a sectioned list of account entries. Header rows show the section's header text, plus a
 * plan row with the section's title when it has one. Item rows show a month entry's title and its
 * cost string after a yuan sign.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;
import com.braretia.android.ui.workspace.approval.model.AccountSection;

import java.util.List;

public class AccountChartSectionAdapter extends BaseSectionQuickAdapter<AccountSection> {
    private Context mContext;

    public AccountChartSectionAdapter(Context mContext,int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AccountSection item) {
        helper.setText(R.id.card_description_tv, item.header);
        // A null or empty title hides the whole plan row. Both branches set visibility, so a
        // recycled header never keeps the previous section's state.
        if(StringUtils.isEmpty(item.getTitle())){
            helper.getView(R.id.approvla_plan_ll).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.approvla_plan_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.plan_des_tv,item.getTitle());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSection item) {
        AccountChartMonthDto accountChartMonthDto = item.t;
        helper.setText(R.id.title_tv,accountChartMonthDto.getTitle());
        // The cost string is used as returned; for example a cost string of 1200.00 shows as
        // ¥1200.00.
        helper.setText(R.id.money_tv,"¥"+accountChartMonthDto.getCostString());
    }
}

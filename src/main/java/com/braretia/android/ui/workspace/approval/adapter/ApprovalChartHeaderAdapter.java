/*
 * Binds one cell per month for an account chart header. Each label is the item's getYear value
 * followed by a month suffix. The cell whose value equals the month passed to the constructor gets
 * a light background, and a present amount is shown with thousands grouping and two decimals after
 * a yuan sign.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountYearMainDto;

import java.text.DecimalFormat;
import java.util.List;

public class ApprovalChartHeaderAdapter extends BaseQuickAdapter<AccountYearMainDto> {
    private  Context context;
    private int month;

    public ApprovalChartHeaderAdapter(@LayoutRes int layoutResId, @Nullable List<AccountYearMainDto> data, Context context, int month) {
        super(layoutResId, data);
        this.context = context;
        this.month = month;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountYearMainDto item) {
        helper.setText(R.id.month_tv,item.getYear() + "月");
        // The comparison is on text. With month 3, only an item whose getYear returns "3" is
        // highlighted; "03" would not match.
        if(String.valueOf(month).equals(item.getYear())){
            helper.itemView.setBackgroundColor(Color.parseColor("#F4FBFF"));
            helper.getView(R.id.account_calendar_rl).setBackgroundColor(Color.parseColor("#F4FBFF"));
        }
        if(EmptyUtils.isNotEmpty(item.getBigDecimal())){
            // The pattern groups thousands and always keeps two decimals, so 1234.5 becomes
            // "1,234.50" and 0 becomes "0.00".
            DecimalFormat formatter = new DecimalFormat(",##0.00");
            String s = formatter.format(item.getBigDecimal());
            if(EmptyUtils.isNotEmpty(s)){
                helper.setText(R.id.money_tv, "¥"+s);
            }
        }
    }
}

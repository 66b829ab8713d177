/*
 * Binds a sectioned list of work apps. Header rows show the section header text, and item rows
 * write the WorkApp's name, description and icon value into three text views. Each bind sets all
 * three, so recycled rows keep no old text.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.ui.my.entity.MySection;

import java.util.List;

public class ApprovalChartBottomAdapter extends BaseSectionQuickAdapter<MySection> {
    private Context mContext;

    public ApprovalChartBottomAdapter(Context mContext,int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        WorkApp workApp = item.t;
        helper.setText(R.id.submit1,workApp.getWorkName());
        helper.setText(R.id.submit2,workApp.getDescription());
        // The icon value is written as text here, not loaded as an image.
        helper.setText(R.id.submit3,workApp.getIcon());
    }
}

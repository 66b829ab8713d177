/*
 * Binds ApprovalFilterModel items to filter labels; each label shows the item's name and switches
 * its background and text color according to the item's selected flag.
 */
package com.braretia.android.ui.workspace.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;

import java.util.List;

public class HeaderAndFooterAdapter extends BaseQuickAdapter<ApprovalFilterModel> {

    public HeaderAndFooterAdapter(@LayoutRes int layoutResId, @Nullable List<ApprovalFilterModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFilterModel item) {
        helper.setText(R.id.filter_tv, item.getName());
        TextView filterTv = helper.getView(R.id.filter_tv);
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the style of the item it showed before.
        if (item.isSelected()){
            filterTv.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            filterTv.setTextColor(Color.parseColor("#2491E3"));
        }else{
            filterTv.setBackgroundResource(R.drawable.approvalbyme1_shape);
            filterTv.setTextColor(Color.parseColor("#333333"));
        }

    }

}

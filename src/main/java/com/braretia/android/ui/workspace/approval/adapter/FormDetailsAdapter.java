/*
 * Shows each form detail as a plain title/content row in item_form_details1. The constructor takes
 * the detail activity as its context. getItem defers to the base class but is declared @Nullable,
 * so callers should check its result.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.model.FormDetailsListDto;

import java.util.List;

public class FormDetailsAdapter extends BaseQuickAdapter<FormDetailsListDto.DataBean.DetailBean> {

    private Context mContext;

    @Override
    @Nullable
    public FormDetailsListDto.DataBean.DetailBean getItem(int position) {

        return super.getItem(position);
    }


    public FormDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<FormDetailsListDto.DataBean.DetailBean> list, FormDetailsActivity mContext) {
        super(R.layout.item_form_details1, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormDetailsListDto.DataBean.DetailBean item) {

        // Title and value are written exactly as given. No part of the row is hidden when the
        // value is empty.
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.content_tv, item.getValue());

    }
}

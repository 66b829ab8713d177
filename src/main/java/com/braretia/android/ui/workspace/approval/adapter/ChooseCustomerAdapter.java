/*
 * Lists customers to choose from. Each row shows the customer's name, its short name when present,
 * and its category name. The row layout is always item_choose_customer, whatever layoutResId is
 * passed in. A click listener type and a setter for it are declared; the setter stores the
 * listener in mOnItemClickListener.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.ApprovalCustomerListDto;

import java.util.List;

public class ChooseCustomerAdapter extends BaseQuickAdapter<ApprovalCustomerListDto> {
    private Context mContext;
    public ChooseCustomerAdapter(Context context,@LayoutRes int layoutResId, @Nullable List<ApprovalCustomerListDto> data) {
        super(R.layout.item_choose_customer, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalCustomerListDto item) {
        helper.setText(R.id.pro_title,item.getName());
        // A null or empty short name hides the description line instead of leaving a blank one.
        // Both branches set visibility, so recycled rows stay correct.
        if(StringUtils.isEmpty(item.getShortName())){
            helper.getView(R.id.pro_des).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.pro_des).setVisibility(View.VISIBLE);
            helper.setText(R.id.pro_des,item.getShortName());
        }
        helper.setText(R.id.project_type,item.getCategoryName());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Starts as null and changes only through setOnItemClickListener.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}

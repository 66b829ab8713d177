/*
 * Renders account-type filter chips. Each row shows the type's name, and the item's selected flag
 * picks either the highlighted drawable with accent text or the plain drawable with dark text.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class AccountFilterAdapter extends BaseQuickAdapter<AccountTypeDto> {


    public AccountFilterAdapter(@LayoutRes int layoutResId, @Nullable List<AccountTypeDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountTypeDto item) {
        helper.setText(R.id.filter_tv,item.getName());
        TextView textView = helper.getView(R.id.filter_tv);
        // Both branches set the background and the text color, so a recycled chip always matches
        // its current item's selection.
        if(item.isSelected()){
            textView.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            textView.setTextColor(Color.parseColor("#2491E3"));
        }else {
            textView.setBackgroundResource(R.drawable.approvalbyme1_shape);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }
}

/*
 * Binds one day's account entries to rows that show the type name, the remark, a formatted amount
 * and a round icon loaded through ImageLoaderUtil.
 */
package com.braretia.android.ui.workspace.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.activity.QuickAccountActivity;
import com.braretia.android.ui.workspace.approval.model.AccountOnedayDetailsDto;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class QuickAccountAdapter extends BaseQuickAdapter<AccountOnedayDetailsDto.DataBean> {

    /**
     * Hides the base adapter's context field; convert uses this one, which the constructor sets
     * from the activity.
     */
    private Context mContext;

    @Override
    public AccountOnedayDetailsDto.DataBean getItem(int position) {
        return super.getItem(position);
    }

    public QuickAccountAdapter(@LayoutRes int layoutResId, @Nullable List<AccountOnedayDetailsDto.DataBean> data, QuickAccountActivity context) {
        super(R.layout.item_quick_account, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountOnedayDetailsDto.DataBean item) {
        helper.setText(R.id.account_type_tv, item.getTypeName());
        helper.setText(R.id.account_routh_tv, item.getRemark());
        // The pattern groups thousands and keeps two decimals after a yen sign, so 1234.5 becomes
        // ¥1,234.50 and 0.5 becomes ¥0.50.
        helper.setText(R.id.money_tv, "¥"+new DecimalFormat(",##0.00").format(item.getAmount()));
        ImageLoaderUtil.loadApprovalImg(mContext, (CircleImageView) helper.getView(R.id.account_iv), item.getIcon());
    }
}

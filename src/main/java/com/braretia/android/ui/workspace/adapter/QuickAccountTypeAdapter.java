/*
 * Binds account types to choice rows, showing each type's name and round icon and always using the
 * item_quick_account_choice layout.
 */
package com.braretia.android.ui.workspace.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuickAccountTypeAdapter extends BaseQuickAdapter<AccountTypeDto> {

    public QuickAccountTypeAdapter(@LayoutRes int layoutResId, @Nullable List<AccountTypeDto> data) {
        super(R.layout.item_quick_account_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountTypeDto item) {
        helper.setText(R.id.account_type_tv, item.getName());
        // Uses the context field inherited from BaseQuickAdapter, since this class declares none.
        ImageLoaderUtil.loadApprovalImg(mContext, (CircleImageView) helper.getView(R.id.account_iv), item.getIcon());
    }

}

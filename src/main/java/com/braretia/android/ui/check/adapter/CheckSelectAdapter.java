/*
 * Binds each CheckSelectDto to a row of the layout given at construction, filling in the name, the
 * type name and the address with the 地址: label before it. The stored click listener is typed as
 * ChooseProjectAdapter's listener, not as the nested interface declared here.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.workspace.approval.adapter.ChooseProjectAdapter;

import java.util.List;

public class CheckSelectAdapter extends BaseQuickAdapter<CheckSelectDto> {
    private ChooseProjectAdapter.OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public CheckSelectAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<CheckSelectDto> data) {
        super(layoutResId, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CheckSelectDto item) {
        // Each bind sets all three texts, so a reused row never keeps an earlier item's values. A
        // null address shows as the label followed by the text null, through string concatenation.
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.nor_tv2, item.getTypeName());
        helper.setText(R.id.address_tv, "地址:" + item.getAddress());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ChooseProjectAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}

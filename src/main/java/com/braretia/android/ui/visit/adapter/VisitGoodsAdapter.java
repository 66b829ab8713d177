/*
 * Binds goods records into rows whose layout id the caller supplies, filling two text views from
 * each record's name and code.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.body.MipQqGoods;

import java.util.List;

public class VisitGoodsAdapter extends BaseQuickAdapter<MipQqGoods> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * The given layout must contain code_tv and name_tv, because convert sets both on every row.
     */
    public VisitGoodsAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MipQqGoods> data) {
        super(layoutResId, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MipQqGoods item) {

        // Each bind overwrites both text views, so recycled rows show no stale values.
        helper.setText(R.id.code_tv, item.getName());
        helper.setText(R.id.name_tv, item.getCode());

    }

    /**
     * The callback receives the tapped view and a row position.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int i);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

}

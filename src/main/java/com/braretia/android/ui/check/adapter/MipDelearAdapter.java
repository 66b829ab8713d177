/*
 * Binds CheckSelectDto entries into item_check_select rows that show code, name and type name. The
 * code row is hidden when the entry has no code.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.entity.CheckSelectDto;

import java.util.List;

public class MipDelearAdapter extends BaseQuickAdapter<CheckSelectDto> {
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener  {
        void onItemClick(View view, int pos);
    }
    private Context mContext;

    public MipDelearAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<CheckSelectDto> list) {
        // The layout id argument is not used, and the fixed item_check_select layout is always
        // inflated.
        super( R.layout.item_check_select, list);
        this.mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CheckSelectDto item) {
        String code=item.getCode();
        View view=helper.getView( R.id.delear_code_rl);
        // StringUtils.isEmpty treats both null and "" as empty. Visibility is set on both branches
        // because a recycled row may still carry the state of an earlier entry.
        if(StringUtils.isEmpty( code )){
            view.setVisibility(View.GONE);
        } else{
            view.setVisibility(View.VISIBLE);
        }
        helper.setText( R.id.code_tv,item.getCode() );
        helper.setText( R.id.name_tv,item.getName() );
        helper.setText( R.id.nor_tv2,item.getTypeName() );
    }
}

/*
 * Binds each VisitEmployee to a row of the fixed item_check_select layout. The work number goes to
 * code_tv, the username to name_tv, and the label beside the number is set to the 工号 text on every
 * bind.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.body.VisitEmployee;

import java.util.List;

public class AssisterAdapter extends BaseQuickAdapter<VisitEmployee> {
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * The layoutResId and context arguments are not kept; every row is inflated from
     * item_check_select.
     */
    public AssisterAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<VisitEmployee> data) {
        super(R.layout.item_check_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitEmployee item) {
        String code = item.getCode();
        String num = item.getWorkNo();
        View rl = helper.getView(R.id.delear_code_rl);
        // A null or empty work number hides the whole number row, so only the name shows. The row
        // is made visible again otherwise, since a reused row may have been hidden for an earlier
        // employee.
        if (StringUtils.isEmpty(num)) {
            rl.setVisibility(View.GONE);
        } else rl.setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.nor_tv1)).setText("工号");

        helper.setText(R.id.code_tv, num);
        helper.setText(R.id.name_tv, item.getUsername());

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}

/*
 * Shows a list of strings in a caller-supplied layout that must contain a daily_tv text view.
 * Empty strings are not written, so that view keeps whatever text it already had.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;

import java.util.List;

public class RateEvaluateAdapter extends BaseQuickAdapter<String> {
    private Context context;

    public RateEvaluateAdapter(Context context, int layout, List<String> data) {
        super(layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        if (EmptyUtils.isNotEmpty(s)) {
            baseViewHolder.setText(R.id.daily_tv, s);
        }
    }
}

/*
 * Shows each review record as a line with the reviewer's name and the review time.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.ReviewResponse;

import java.util.List;

public class ReviewAdapter extends BaseQuickAdapter<ReviewResponse> {
    public ReviewAdapter(Context context, List<ReviewResponse> data) {
        super(R.layout.layout_review, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewResponse item) {
        // createTime is in seconds. Multiplying by 1000L does the maths in long, which gives the
        // milliseconds TimeUtils formats.
        helper.setText(R.id.check_name, "检核人：" + item.getName())
                .setText(R.id.check_time, "检核时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L));
    }
}

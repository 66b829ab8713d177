/*
 * Binds transfer activity rows, showing each activity's id and its date range as "start--end" in
 * the item_transfer_activity layout. Empty items are skipped.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.TransferDetailsResponse;

import java.util.List;

public class PmsTransferActivityAdapter extends BaseQuickAdapter<TransferDetailsResponse.PmsAppTransferActivityVosBean> {
    private Context context;

    public PmsTransferActivityAdapter(Context context, List<TransferDetailsResponse.PmsAppTransferActivityVosBean> data) {
        super(R.layout.item_transfer_activity, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TransferDetailsResponse.PmsAppTransferActivityVosBean item) {
        if (EmptyUtils.isNotEmpty(item)) {

            // The start and end days are joined with "--", so "2-1" and "2-5" become "2-1--2-5".
            helper.setText(R.id.activity_no_tv, item.getActivityId())
                    .setText(R.id.activity_date_tv, item.getStartDay() + "--" + item.getEndDay());


        }
    }
}

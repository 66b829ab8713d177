/*
 * Shows receive records, with the activity id, store name, date and consumer count in each row.
 */
package com.braretia.android.ui.pms.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.ReceiveRecordResponse;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReceiveRecordAdapter extends BaseQuickAdapter<ReceiveRecordResponse>{


    public ReceiveRecordAdapter(List<ReceiveRecordResponse> data) {
        super(R.layout.item_receiverecord,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiveRecordResponse receiveRecordResponse) {
        // The record date is in seconds and is multiplied by 1000L to give milliseconds before
        // formatting as year, month and day. The count gets a label prefix and a unit suffix.
        baseViewHolder.setText(R.id.activity_id,receiveRecordResponse.getActivityId())
                .setText(R.id.store_name,receiveRecordResponse.getStoreName())
                .setText(R.id.time,TimeUtils.millis2String(receiveRecordResponse.getDate()*1000L,new SimpleDateFormat("yyyy-MM-dd")))
                .setText(R.id.custom_count,"消费者数量："+receiveRecordResponse.getCount()+"个");

    }
}

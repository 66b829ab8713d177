/*
 * Binds each stock in/out record to a row showing its number, confirmation status, day, salesman
 * name and activity code.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsOutInDto;

import java.util.List;

public class InOutInfoAdapter extends BaseQuickAdapter<PmsOutInDto> {
    private Context context;
    public InOutInfoAdapter(Context context,List<PmsOutInDto> data){
        super(R.layout.item_inout_info,data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PmsOutInDto item) {

        helper.setText(R.id.number_tv,item.getId());
        String status = "";
        // Statuses 1 and 2 map to two confirmation labels; any other value shows an empty status.
        switch (item.getStatus()){
            case 1:
                status = "已确认";
                break;
            case 2:
                status = "待确认";
                break;
        }
        helper.setText(R.id.status_tv,status);
        // All five fields are set on each bind, so recycled rows never show another record's data.
        helper.setText(R.id.date_tv,item.getDayTime());
        helper.setText(R.id.salemanId,item.getSalesmanName());
        helper.setText(R.id.activityCode,item.getActivityId());


    }
}

/*
 * Binds each salary record to an item_salary_list row showing the activity id, the attendance
 * salary in yuan, the creation date and a settlement result. The row also holds a nested
 * horizontal RecyclerView listing the record's addresses. convert builds a new AddressAdapter and
 * layout manager on every bind, so each recycled holder shows the current item's addresses.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.SalaryRecordResponse;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class SalaryListAdapter extends BaseQuickAdapter<SalaryRecordResponse> {
    private Context context;
    public SalaryListAdapter(List<SalaryRecordResponse> list, Context context){
        super(R.layout.item_salary_list,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryRecordResponse item) {
        // An empty item leaves the row untouched.
        if (EmptyUtils.isNotEmpty(item)) {
            String createTime = item.getCreateTime();
            int status = item.getStatus();
            String result = "";
            // 1 shows settled and 2 shows settling, each with its own colour. Any other status
            // shows empty text and does not set the colour.
            switch (status) {
                case 1:
                    result = "已结算";
                    helper.setTextColor(R.id.result_tv,context.getResources().getColor(R.color.doing));
                    break;
                case 2:
                    result = "结算中";
                    helper.setTextColor(R.id.result_tv,context.getResources().getColor(R.color.over));
                    break;
                default:
                    break;

            }
            // createTime is a string of seconds. Long.valueOf parses it and then it is scaled to
            // milliseconds, so "1500000000" becomes 1,500,000,000,000. Text that is not a number
            // throws NumberFormatException here.
            String date = TimeUtils.millis2String(Long.valueOf(createTime) *1000, DateTimeUtil.DAY_DT_FORMAT);

            helper.setText(R.id.title_tv,item.getActivityId() )
                    .setText(R.id.mney_tv, item.getAttendanceSalary() + "元")
                    .setText(R.id.date_tv, date)
                    .setText(R.id.result_tv,result);
            RecyclerView addressTv = helper.getView(R.id.address_tv);
            // The nested list's adapter and horizontal layout manager are replaced on every bind.
            AddressAdapter addressAdapter = new AddressAdapter(item.getAddress());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            addressTv.setLayoutManager(manager);
            addressTv.setAdapter(addressAdapter);






        }



    }
}

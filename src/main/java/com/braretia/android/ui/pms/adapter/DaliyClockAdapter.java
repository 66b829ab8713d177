/*
 * Lists a salesman's daily attendance by store: each row shows the store code and name and nests a
 * horizontal RecyclerView whose DailyClockSecondAdapter renders that store's attendance punches.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.AttendanceTimesBean;
import com.braretia.android.ui.pms.bean.PmsCheckDailyDto;

import java.util.ArrayList;
import java.util.List;

public class DaliyClockAdapter extends BaseQuickAdapter<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> {
    private Context context;

    public DaliyClockAdapter(Context context, List<PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean> datas) {
        super(R.layout.item_daily_more_level, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            PmsCheckDailyDto.PmsWxSalesmanDailyTimeRecordsVosBean.PmsWxStoreInfoVoBean pmsWxStoreInfoVo = item.getPmsWxStoreInfoVo();
            // When the store info is missing, the address text is not set, so a recycled row keeps
            // the address it showed before.
            if (EmptyUtils.isNotEmpty(pmsWxStoreInfoVo))
                helper.setText(R.id.address_tv, pmsWxStoreInfoVo.getStoreCode() + pmsWxStoreInfoVo.getStoreName());
            List<AttendanceTimesBean> items = item.getPmsAttendanceTimes();
            // A null or empty punch list becomes a new empty list, so the inner adapter gets a
            // non-null list and shows no cells.
            if(EmptyUtils.isEmpty(items)) items = new ArrayList<>();
            RecyclerView recyclerView = helper.getView(R.id.second_rcv);
            // The inner adapter and layout manager are rebuilt on every bind; the horizontal
            // orientation lays the punches out in one scrolling row.
            DailyClockSecondAdapter adapter = new DailyClockSecondAdapter(context,items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setAdapter(adapter);

        }
    }
}

/*
 * Lists stores with their clock-in times: each row shows the store code and name and holds a
 * nested horizontal RecyclerView whose DailyClockBossSecondAdapter renders that store's time
 * stamps.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsCheckDailyBossDto;

import java.util.ArrayList;
import java.util.List;

public class DailyClockBossAdapter extends BaseQuickAdapter<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> {
    private Context context;

    public DailyClockBossAdapter(Context context, List<PmsCheckDailyBossDto.PmsAppStoreParamVosBean> datas) {
        super(R.layout.item_daily_more_level, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsCheckDailyBossDto.PmsAppStoreParamVosBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            // Code and name are joined with no separator.
            helper.setText(R.id.address_tv, item.getStoreCode() + item.getStoreName());
            List<Long> timeList = item.getTimes();
            // A null or empty time list is replaced with a new empty list, so the nested adapter
            // always receives a list.
            if (EmptyUtils.isEmpty(timeList)) timeList = new ArrayList<>();
            RecyclerView recyclerView = helper.getView(R.id.second_rcv);
            // A fresh adapter and layout manager are built on every bind, replacing whatever the
            // recycled row's inner list held before.
            DailyClockBossSecondAdapter adapter = new DailyClockBossSecondAdapter(context, timeList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setAdapter(adapter);

        }
    }
}

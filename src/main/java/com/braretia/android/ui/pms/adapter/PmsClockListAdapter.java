/*
 * Binds clock-in list rows from PmsClockListDto items. Each row shows a title made from the
 * activity id and store name, plus the address and the day. The row's time records go into a
 * nested horizontal RecyclerView backed by DailyClockSecondAdapter.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsClockListDto;

import java.util.List;

public class PmsClockListAdapter extends BaseQuickAdapter<PmsClockListDto> {
    private Context mContext;

    /**
     * The row layout id comes from the caller; it must contain clock_rcv, title_tv, address_tv and
     * date_tv.
     */
    public PmsClockListAdapter(int i, List<PmsClockListDto> data, Context mContext) {
        super(i, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsClockListDto item) {
        RecyclerView rv = helper.getView(R.id.clock_rcv);
        // An empty item leaves the row as it was, including any nested adapter from an earlier
        // bind.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        helper.setText(R.id.title_tv, item.getActivityId() + " " + item.getStoreName());
        helper.setText(R.id.address_tv, item.getAddress());
        helper.setText(R.id.date_tv, item.getAttendanceDay());

        // A new inner adapter and layout manager are built on every bind, so the nested list
        // always shows this item's own time records instead of a recycled row's records.
        DailyClockSecondAdapter adapter = new DailyClockSecondAdapter(mContext,item.getTimeRecords());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setAdapter(adapter);
    }
}

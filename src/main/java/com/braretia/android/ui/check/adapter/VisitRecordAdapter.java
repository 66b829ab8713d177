/*
 * Binds VisitRecordBody items into labeled text rows showing the visitor, the visit's duration,
 * its date and the visitor's position.
 */
package com.braretia.android.ui.check.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.entity.VisitRecordBody;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class VisitRecordAdapter extends BaseQuickAdapter<VisitRecordBody> {


    public VisitRecordAdapter(int layoutResId, List<VisitRecordBody> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitRecordBody item) {
        helper.setText(R.id.visit_recorder_tv, "拜访人:" + item.getStaffName());
        // The duration is divided by 60 before the minutes label; for an integer value, 150 shows
        // as 2.
        helper.setText(R.id.visit_time_tv, "拜访耗时:" + item.getDurationTime() / 60 + "分钟");
        // Visit time is multiplied by 1000L to hand milliseconds to millis2String, so it is taken
        // as seconds; the long literal keeps the product from overflowing int.
        helper.setText(R.id.visit_date_tv, "拜访日期:" + TimeUtils.millis2String(item.getVisitTime() * 1000L, DateTimeUtil.DAY_DT_FORMAT));
        helper.setText(R.id.position_tv, item.getStaffPosition());

    }
}

/*
 * Binds activity rows with code, type, time range, responsible PM and three counts, plus a colored
 * status word derived from the numeric status.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.Material;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<Material.DataBean> {


    private Context context;

    public MaterialAdapter(Context context, List<Material.DataBean> dataList) {
        super(R.layout.item_material, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Material.DataBean data) {
        String status;
        int statusId;
        // Status 1 gives the not-started label in blue, 2 gives the in-progress label in green,
        // and any other value, 0 included, gives the ended label in red.
        if (data.getStatus() == 1) {
            status = "未开始";
            statusId = R.color.colorBlue;
        } else if (data.getStatus() == 2) {
            status = "进行中";
            statusId = R.color.visit_green;
        } else {
            status = "已结束";
            statusId = R.color.red;
        }
        // Each count text puts the number on one line and its role name below it, so a PM count of
        // 3 renders as 3 over PM. The status color is resolved from the resource id chosen above.
        holder.setText(R.id.activitycode, data.getCode())
                .setText(R.id.activitytype, data.getPtName())
                .setText(R.id.status, status)
                .setTextColor(R.id.status, context.getResources().getColor(statusId))
                .setText(R.id.activitytime, "活动时间：" + data.getStartDay() + "至" + data.getEndDay())
                .setText(R.id.activitytypestr, "活动类型：" + data.getPtName())
                .setText(R.id.pm, "责任 PM：" + data.getTuName())
                .setText(R.id.pm_count, data.getPm() + "\nPM")
                .setText(R.id.push_count, data.getPromotion() + "\n" + "办事处主管")
                .setText(R.id.examine_cout, data.getExamine() + "\n" + "稽核");

    }
}

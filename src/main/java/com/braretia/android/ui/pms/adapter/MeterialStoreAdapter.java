/*
 * Binds store rows for one activity and routes taps on each row's three count views to
 * CheckResultActivity. The user type, activity code and status given to the constructor are passed
 * unchanged to every such launch, together with the row's MeterialStore.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.activity.CheckResultActivity;
import com.braretia.android.ui.pms.responsebody.MeterialStore;

import java.util.List;

public class MeterialStoreAdapter extends BaseQuickAdapter<MeterialStore> {

    private Context context;

    /**
     * Activity status that is only passed through to CheckResultActivity and is not used for
     * display here.
     */
    private int status;

    private String userType;

    private String activityCode;

    public MeterialStoreAdapter(Context context, List<MeterialStore> dataList, String userType, String activityCode, int status) {
        super(R.layout.item_meterial, dataList);
        this.context = context;
        this.userType = userType;
        this.activityCode = activityCode;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, MeterialStore data) {

        holder.setText(R.id.activitycode, data.getCode())
                .setText(R.id.store_name, data.getName())
                .setText(R.id.activitytime, "活动时间：" + data.getStartDay() + "至" + data.getEndDay())
                .setText(R.id.location, data.getAddress())
                .setText(R.id.pm_count, data.getPm() + "\nPM")
                .setText(R.id.push_count, data.getPromotion() + "\n" + "办事处主管")
                .setText(R.id.examine_cout, data.getExamine() + "\n" + "稽核");

        // The index tells which count was tapped: 0 for the PM count, 1 for the office-supervisor
        // count, 2 for the audit count. Listeners are reset on every bind, so each lambda captures
        // the row's current data.
        holder.setOnClickListener(R.id.pm_count, view -> CheckResultActivity.startActivity(context, data, 0, userType, activityCode, status));
        holder.setOnClickListener(R.id.push_count, view -> CheckResultActivity.startActivity(context, data, 1, userType, activityCode, status));
        holder.setOnClickListener(R.id.examine_cout, view -> CheckResultActivity.startActivity(context, data, 2, userType, activityCode, status));
    }
}

/*
 * Binds each removable activity to an item_remove_activity row showing its id, start and end days
 * and store count. An optional checkbox writes the user's choice back into the bound item, so the
 * caller can read the selection from the adapter's own data list.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;

import java.util.List;

public class RemoveActivityAdapter extends BaseQuickAdapter<RemoveActivityResponse.DataBean> {
    /**
     * Fixed when the adapter is built. It decides whether each row's checkbox is VISIBLE or GONE.
     */
    private boolean showCheck = false;
    private Context context;

    public RemoveActivityAdapter(Context context,List<RemoveActivityResponse.DataBean> list, boolean showCheck){
        super(R.layout.item_remove_activity, list );
        this.context = context;
        this.showCheck = showCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RemoveActivityResponse.DataBean activityArrangeResponse) {
        if (EmptyUtils.isEmpty(activityArrangeResponse)) return;

        helper.setText(R.id.item_activity_arrange_number, activityArrangeResponse.getActivityId())
                .setText(R.id.item_activity_arrange_start_time_tv, activityArrangeResponse.getStartDay())
                .setText(R.id.item_activity_arrange_end_time_tv, activityArrangeResponse.getEndDay())
                .setText(R.id.item_activity_arrange_store_tv, activityArrangeResponse.getStoreCount() + "");
        CheckBox checkBox = helper.getView(R.id.cb);
        checkBox.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // The old listener is removed first because setChecked fires it. Otherwise a recycled
        // holder would write this item's state into the item it was bound to before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(activityArrangeResponse.isSeleced());
        // The listener captures the final parameter, so each toggle updates only the item bound on
        // this pass.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activityArrangeResponse.setSeleced(isChecked);
            }
        });

    }

}

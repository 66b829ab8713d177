/*
 * Shows PlanLineBody rows with a plan line name and a store count, and forwards taps on the
 * insert-visit control to an optional listener as a row position.
 */
package com.braretia.android.ui.check.adapter;

import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.body.PlanLineBody;

import java.util.List;

public class PlanLineAdapter extends BaseQuickAdapter<PlanLineBody> {

    private ClickInsertVisitListener listener;

    public PlanLineAdapter(List<PlanLineBody> data){
        super(R.layout.item_planline,data);
    }

    public interface ClickInsertVisitListener {
        void onClick(int position);
    }

    public void setOnClickInsertVisitListener(ClickInsertVisitListener listener) {
        this.listener=listener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, PlanLineBody planLineBody) {
        baseViewHolder.setText(R.id.plan_line_name,planLineBody.getName());
        // The count is concatenated with a fixed suffix, so a count of 5 is shown as "5家门店".
        baseViewHolder.setText(R.id.store_count,planLineBody.getStoreCount()+"家门店");
        baseViewHolder.setOnClickListener(R.id.insert_visit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored. getPosition supplies the
                // holder's position at the time of the tap, not at bind time.
                if(EmptyUtils.isNotEmpty(listener)){
                listener.onClick(baseViewHolder.getPosition());
                }
            }
        });
    }


}

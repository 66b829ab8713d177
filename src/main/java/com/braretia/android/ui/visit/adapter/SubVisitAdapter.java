/*
 * Fills each visit row with its market name, location and status text, and draws the status in one
 * gray color taken from resources.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.MyVisitBody;

import java.util.List;

public class SubVisitAdapter extends BaseQuickAdapter<MyVisitBody> {
    /**
     * Held only to look up the status color.
     */
    private Context contact;
    public SubVisitAdapter(Context context, List<MyVisitBody> data) {
        super(R.layout.item_subvisit_activity, data);
        this.contact=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVisitBody item) {

        helper.setText(R.id.market_name,item.getMarketName());
        helper.setText(R.id.visit_location,item.getLocation());
        helper.setText(R.id.visit_status,item.getStatue());
        // The color is set on every bind, so every row shows the same gray whatever status it has.
        helper.setTextColor(R.id.visit_status, contact.getResources().getColor(R.color.gray2));
    }
}

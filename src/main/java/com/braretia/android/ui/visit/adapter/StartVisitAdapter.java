/*
 * Shows each entry's job text next to an icon that Glide loads into the row's image view, chosen
 * by the entry's isIn flag.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.StartVisitBean;

import java.util.List;

public class StartVisitAdapter extends BaseQuickAdapter<StartVisitBean> {

    /**
     * Used only to start Glide requests for the icon.
     */
    private Context context;


    public StartVisitAdapter(Context context, List<StartVisitBean> data) {
        super(R.layout.item_startvisit_activity, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StartVisitBean item) {

        helper.setText(R.id.job,item.getJob());

        // Both branches load into the same view, so a recycled row always gets its icon replaced
        // instead of keeping the previous entry's icon.
        if (item.isIn()){
            Glide.with(context).load(R.drawable.checkbox_pressed).into((ImageView) helper.getView(R.id.item_startvisit_iv));
        }else{
            Glide.with(context).load(R.drawable.check_unable).into((ImageView) helper.getView(R.id.item_startvisit_iv));
        }

    }
}

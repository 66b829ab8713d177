package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.AlloctionSalesmanResponse;

import java.util.List;

/**
 * Promoters of one activity that products can be allocated to: name, phone, role and store.
 */
public class AllocationChoosePromoterAdapter extends BaseQuickAdapter<AlloctionSalesmanResponse> {
    private Context context;

    public AllocationChoosePromoterAdapter(Context context, List<AlloctionSalesmanResponse> data) {
        super(R.layout.item_allocation_choose_promoter, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlloctionSalesmanResponse item) {
        helper.setText(R.id.itme_promoter_name, item.getName())
                .setText(R.id.item_promoter_phone, item.getPhone())
                .setText(R.id.item_promoter_postion, item.getLevel() == 1 ? "促销员"
                        : (item.getLevel() == 2 ? "驻点督导" : "巡店督导"))
                .setText(R.id.item_promopter_store_name1, item.getStoreCode() + " " + item.getStoreName());
    }
}

/*
 * Shows store records read-only, with code, name and address, and no check state or click
 * handling.
 */
package com.braretia.android.ui.visit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.MipStoreBody;

import java.util.List;

public class TempVisitAdapter extends BaseQuickAdapter<MipStoreBody> {

    public TempVisitAdapter(List<MipStoreBody> data) {
        super(R.layout.item_temp_mipstore, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MipStoreBody item) {
        // String.valueOf gives text whatever the code's type is, so a numeric code such as 1001 is
        // shown as "1001".
        helper.setText(R.id.sapcode_tv, String.valueOf(item.getSapCode()));
        helper.setText(R.id.market_name_tv, item.getName());
        helper.setText(R.id.address_tv, item.getAddress());
    }
}

package com.braretia.android.ui.pms.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;

import java.util.List;

/**
 * Horizontal strip of the store addresses of one salary record.
 */
public class AddressAdapter extends BaseQuickAdapter<String> {

    public AddressAdapter(List<String> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_address_tv, item);
    }
}

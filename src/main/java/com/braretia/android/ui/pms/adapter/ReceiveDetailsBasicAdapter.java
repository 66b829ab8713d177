/*
 * Binds title and text pairs to a two-field row, one pair per entry, and needs no context.
 */
package com.braretia.android.ui.pms.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ReceiveDetaitlBasicDto;

import java.util.List;

public class ReceiveDetailsBasicAdapter extends BaseQuickAdapter<ReceiveDetaitlBasicDto> {


    public ReceiveDetailsBasicAdapter(List<ReceiveDetaitlBasicDto> data) {
        super(R.layout.item_receivedetails_basic,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiveDetaitlBasicDto receiveDetaitlBasicDto) {
        // Both fields are set on every bind, so a recycled row never keeps text from a previous
        // entry.
        baseViewHolder
                .setText(R.id.normal_tv,receiveDetaitlBasicDto.getNormal_title())
                .setText(R.id.normal_text,receiveDetaitlBasicDto.getText());
    }
}

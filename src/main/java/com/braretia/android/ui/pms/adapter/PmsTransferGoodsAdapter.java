/*
 * Binds receipt goods rows from ReceiptInfoDto items. Each row shows code, name, count and unit on
 * one line, plus a warning icon whose drawable follows the item's warning flag. The icon's
 * visibility is fixed per adapter by the showIv flag.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ReceiptInfoDto;

import java.util.List;

public class PmsTransferGoodsAdapter extends BaseQuickAdapter<ReceiptInfoDto> {
    private Context context;
    /**
     * Decides for every row whether the warning icon is visible, whatever each item's warning flag
     * is.
     */
    private boolean showIv;

    public PmsTransferGoodsAdapter(Context context, List<ReceiptInfoDto> data, boolean showIv) {
        super(R.layout.item_receipt_info, data);
        this.showIv = showIv;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptInfoDto item) {
        if (EmptyUtils.isNotEmpty(item)) {
            // replaceFirst("^0*", "") strips leading zeros from the sales code, so "000123" shows
            // as "123"; an all-zero code such as "000" becomes empty.
            helper.setText(R.id.nubmer, item.getSalesCode().replaceFirst("^0*", "") + " " + item.getSalesName() + " " + item.getSalesCount() + " "
                    + item.getBaseUnit());
            if (item.getWanring()) {
                helper.setImageResource(R.id.item_receipt_info_warning, R.drawable.warning_red);
            } else {
                helper.setImageResource(R.id.item_receipt_info_warning, R.drawable.warning_back);
            }
        }
        // The visibility call sits outside the emptiness check, so it runs even for empty items.
        helper.setVisible(R.id.item_receipt_info_warning, showIv);
    }
}

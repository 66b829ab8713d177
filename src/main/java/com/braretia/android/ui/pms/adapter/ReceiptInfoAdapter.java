/*
 * Lists receipt lines as one text made of code, name, count and unit. Each line has a warning icon
 * whose image follows the item's warning flag. The showIv flag given to the constructor decides,
 * for every row, whether that icon is visible.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ReceiptInfoDto;

import java.util.List;

public class ReceiptInfoAdapter extends BaseQuickAdapter<ReceiptInfoDto> {


    private Context context;
    private boolean showIv;

    public ReceiptInfoAdapter(Context context, List<ReceiptInfoDto> data, boolean showIv) {
        super(R.layout.item_receipt_info, data);
        this.context = context;
        this.showIv = showIv;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiptInfoDto itemBean) {
        if (EmptyUtils.isNotEmpty(itemBean)) {
            // The regex strips leading zeros from the sales code, so 000123 becomes 123 and 000
            // becomes an empty string.
            baseViewHolder.setText(R.id.nubmer, itemBean.getSalesCode().replaceFirst("^0*", "") + " " + itemBean.getSalesName() + " " + itemBean.getSalesCount() + " " + itemBean.getBaseUnit());
            // A set flag picks the red warning image, and a cleared flag picks the other one.
            if (itemBean.getWanring()) {
                baseViewHolder.setImageResource(R.id.item_receipt_info_warning, R.drawable.warning_red);
            } else {
                baseViewHolder.setImageResource(R.id.item_receipt_info_warning, R.drawable.warning_back);
            }
        }
        // Applied even to empty items, so the icon's visibility always matches showIv.
        baseViewHolder.setVisible(R.id.item_receipt_info_warning, showIv);
    }


}

/*
 * Binds received-transfer rows from PmsReceivedResponse.DataBean items. It maps the numeric status
 * to a label and a background colour, maps the numeric type to a label, and writes the date,
 * transfer id, name with PM id, and type into the item_transfer_list layout.
 */
package com.braretia.android.ui.pms.adapter;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.PmsReceivedResponse;

import java.util.List;

public class PmsReceivedAdapter extends BaseQuickAdapter<PmsReceivedResponse.DataBean> {

    public PmsReceivedAdapter(List<PmsReceivedResponse.DataBean> data) {
        super(R.layout.item_transfer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsReceivedResponse.DataBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String status = "";
            // R.color.doing is the fallback colour. It stays for status 2 and for unknown
            // statuses, and only statuses 1 and 3 replace it.
            int color = R.color.doing;
            switch (item.getStatus()) {
                case 1:
                    status = "待接收";
                    color = R.color.no_start;
                    break;
                case 2:
                    status = "已接收";
                    break;
                case 3:
                    status = "已拒绝";
                    color = R.color.over;
                    break;
                default:
            }

            // Type codes 1 to 4 have labels; any other code leaves the type text empty.
            String type = "";
            switch (item.getType()) {
                case 1:
                    type = "活动";
                    break;
                case 2:
                    type = "促销品";
                    break;
                case 3:
                    type = "促销员";
                    break;
                case 4:
                    type = "全部";
                    break;
                default:
            }

            // The colour is a resource id, so it is resolved through the item view's resources
            // before being set as the status container's background.
            helper.setText(R.id.item_activity_arrange_number, item.getTransferDate())
                    .setText(R.id.transferId, item.getTransferId())
                    .setText(R.id.iitem_activity_arrange_status, status)
                    .setBackgroundColor(R.id.item_activity_arrange_status_rl, helper.itemView.getResources().getColor(color))
                    .setText(R.id.number_tv, item.getName() + " " + item.getPmId())
                    .setText(R.id.type_tv, type);
        }
    }
}

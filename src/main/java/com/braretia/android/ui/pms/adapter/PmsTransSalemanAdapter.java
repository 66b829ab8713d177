/*
 * Binds salesman rows for a transfer's details from PmsAppTransferSalesmanListVosBean items. It
 * builds one info line from name, sex, phone and level, shows city and school, and sets a status
 * label whose text colour depends on the status code. Missing items are skipped.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.TransferDetailsResponse;

import java.util.List;

public class PmsTransSalemanAdapter extends BaseQuickAdapter<TransferDetailsResponse.PmsAppTransferSalesmanListVosBean> {
    private Context context;

    public PmsTransSalemanAdapter(List<TransferDetailsResponse.PmsAppTransferSalesmanListVosBean> data, Context context) {
        super(R.layout.item_saler_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TransferDetailsResponse.PmsAppTransferSalesmanListVosBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String name = item.getName();
            int sex = item.getSex();
            String phone = item.getPhone();
            // Only sex code 1 maps to the first label; every other value, including 0, gets the
            // second.
            String sexStr = sex == 1 ? "男" : "女";
            String level;
            // Levels 1 and 2 have their own labels, and every other level falls through to the
            // third label.
            if (item.getLevel() == 1) {
                level = "促销员";
            } else if (item.getLevel() == 2) {
                level = "驻点督导";
            } else {
                level = "巡店督导";
            }

            int statusStr = item.getStatus();
            String status;
            int color;
            // The iv view is hidden on every bind, whatever the item holds.
            helper.getView(R.id.iv).setVisibility(View.INVISIBLE);
            // Statuses 1 to 3 each set a label and a colour, and the default sets both as well, so
            // every row writes its status text and colour. Status 3 and unknown codes share the
            // gray7 colour.
            switch (statusStr) {
                case 1:
                    status = "正常";
                    color = context.getResources().getColor(R.color.doing);
                    break;
                case 2:
                    status = "离职/冻结";
                    color = context.getResources().getColor(R.color.over);
                    break;
                case 3:
                    status = "冻结";
                    color = context.getResources().getColor(R.color.gray7);
                    break;
                default:
                    status = "未知状态";
                    color = context.getResources().getColor(R.color.gray7);

            }


            String city = item.getCity();
            // The level appears twice: inside the info line and again in item_level.
            helper.setText(R.id.info_tv, name + " " + sexStr + " " + phone + " " + level)
                    .setText(R.id.unversity_tv, city + "/" + item.getSchool())
                    .setText(R.id.item_status, status)
                    .setText(R.id.item_level,level)
                    .setTextColor(R.id.item_status, color);

        }
    }
}

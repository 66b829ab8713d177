/*
 * Binds TransferSalesmanResponse.DataBean entries to item_search_remove_saleman rows, each with a
 * checkbox. convert turns the numeric sex, level and status codes into labels and a status color,
 * and writes them along with the name, phone, city and school. It then links the row's checkbox to
 * the item's check flag, so selections are kept on the items rather than on recycled views.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.TransferSalesmanResponse;

import java.util.List;

public class SearchRemoveSalemanAdapter extends BaseQuickAdapter<TransferSalesmanResponse.DataBean> {

    private Context context;


    public SearchRemoveSalemanAdapter(List<TransferSalesmanResponse.DataBean> data, Context context) {
        super(R.layout.item_search_remove_saleman, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferSalesmanResponse.DataBean item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String name = item.getName();
            int sex = item.getSex();
            String phone = item.getPhone();

            // Only 1 maps to "男"; every other value, 0 included, shows "女".
            String sexs = sex == 1 ? "男" : "女";
            String levels;

            int level = item.getLevel();
            // Levels 1 and 2 have their own labels, and any other value shows "巡店督导". The same
            // label appears both in the info line and in item_level.
            if (level == 1) {
                levels = "促销员";
            } else if (level == 2) {
                levels = "驻点督导";
            } else {
                levels = "巡店督导";
            }
            String status;
            int workStatusColor;
            // Unlisted status codes show "未知状态" in gray7, the same color as code 3.
            switch (item.getStatus()) {
                case 1:
                    status = "正常";
                    workStatusColor = context.getResources().getColor(R.color.doing);
                    break;
                case 2:
                    status = "离职/冻结";
                    workStatusColor = context.getResources().getColor(R.color.over);
                    break;
                case 3:
                    status = "冻结";
                    workStatusColor = context.getResources().getColor(R.color.gray7);
                    break;
                default:
                    status = "未知状态";
                    workStatusColor = context.getResources().getColor(R.color.gray7);
            }

            String city = item.getCity();

            helper.setText(R.id.info_tv, name + " " + sexs + " " + phone + " " + levels)
                    .setText(R.id.unversity_tv, city + "/" + item.getSchool())
                    .setText(R.id.item_status, status)
                    .setText(R.id.item_level, levels)
                    .setTextColor(R.id.item_status, workStatusColor);
            // 获取checkBox
            CheckBox cb = (CheckBox) helper.getView(R.id.cb);
            // A recycled checkbox may still carry the listener of the item it showed before.
            // Detaching that listener first stops setChecked from writing this item's state into
            // the previous item.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(item.isCheck());
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // item is captured, so each toggle updates only the item this row was last
                    // bound to.
                    item.setCheck(isChecked);
                }
            });
        }
    }
}

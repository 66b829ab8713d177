/*
 * Binds promoter selection rows from AssPromoterListDto items. The adapter's type string switches
 * between two labelling schemes. With no type, the row shows a daily-report or assessment status
 * and the promoter's position. With any type, it shows a checked or unchecked status and a fixed
 * outsourced label. Every row also shows the first store, name, phone and arranged day.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.AssPromoterListDto;

import java.util.List;

public class PromoterChooseAdapter extends BaseQuickAdapter<AssPromoterListDto> {
    private Context context;
    /**
     * mType is only tested for emptiness; its content never matters, only whether StringUtils
     * reports it empty.
     */
    private String mType;

    public PromoterChooseAdapter(Context context, List<AssPromoterListDto> items, String type) {
        super(R.layout.item_promoter_choose, items);
        this.context = context;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssPromoterListDto item) {
        // 0，未提交;1，已考核;2，未考核
        int status = item.getStatus();
        // With an empty type, statuses 0 to 2 get their own text and colour, and other values
        // leave the previous text. Otherwise only status 0 counts as unchecked, so 1, 2 or any
        // other non-zero value all show as checked.
        if (StringUtils.isEmpty(mType)) {
            switch (status) {
                case 0:
                    helper.setText(R.id.item_promopter_status, "未提交日报")
                            .setTextColor(R.id.item_promopter_status, context.getResources().getColor(R.color.commit));
                    break;
                case 1:
                    helper.setText(R.id.item_promopter_status, "已考核")
                            .setTextColor(R.id.item_promopter_status, context.getResources().getColor(R.color.doing));
                    break;
                case 2:
                    helper.setText(R.id.item_promopter_status, "未考核")
                            .setTextColor(R.id.item_promopter_status, context.getResources().getColor(R.color.over));
                    break;
                    default:
            }
        } else {
            // 0，未核；其余，已核
            helper.setText(R.id.item_promopter_status, status == 0 ? "未检核" : "已检核")
                    .setTextColor(R.id.item_promopter_status, context.getResources().getColor(status == 0 ? R.color.over : R.color.doing));

        }

        // Only the first store in the list is shown; with a null or empty list the store fields
        // keep what the recycled row last showed.
        List<AssPromoterListDto.PmsAppStoreVosBean> pmsAppStoreVos = item.getPmsAppStoreVos();
        if (EmptyUtils.isNotEmpty(pmsAppStoreVos)) {
            AssPromoterListDto.PmsAppStoreVosBean bean = pmsAppStoreVos.get(0);
            helper.setText(R.id.item_promopter_store_number1, bean.getStoreCode())
                    .setText(R.id.item_promopter_store_name1, bean.getStoreName());
        }
        String position;
        // Levels 1 to 3 map to labels, and unknown levels fall back to the level-1 label.
        switch (item.getLevel()) {
            case 1:
                position = "促销员";
                break;
            case 2:
                position = "驻点督导";
                break;
            case 3:
                position = "巡店督导";
                break;
            default:
                position = "促销员";
        }
        // The position label is used only when mType is empty; otherwise every row shows the
        // outsourced-staff label.
        helper.setText(R.id.itme_promoter_name, item.getName())
                .setText(R.id.item_promoter_postion, StringUtils.isEmpty(mType) ? position : "外包人员")
                .setText(R.id.item_promoter_phone, item.getPhone())
                .setText(R.id.item_promopter_date, item.getArrangeDay());
    }


}

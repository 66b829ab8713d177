/*
 * Binds each promoter recovery record to an item_recovery row, with up to three store slots, each
 * showing a store code and name. The row also shows the person's name, role label, phone, start
 * day and activity id. convert first resets every store slot to hidden, then shows exactly as many
 * slots as the store list fills.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsRecoveryDto;

import java.util.List;

public class RecoveryAdapter extends BaseQuickAdapter<PmsRecoveryDto> {
    /**
     * Stored but not read by convert.
     */
    private Context context;

    public RecoveryAdapter(Context context, List<PmsRecoveryDto> data) {
        super(R.layout.item_recovery, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsRecoveryDto item) {
        // An empty item returns before any view is set.
        if (EmptyUtils.isEmpty(item)) return;
        List<PmsRecoveryDto.PmsStoreInfoVosBean> list = item.getPmsStoreInfoVos();
        // All store slots start hidden, so a null or empty store list shows no slot and a
        // recycled row does not keep the store slots of its previous item.
        helper.setVisible(R.id.rl_1, false).setVisible(R.id.rl_2, false).setVisible(R.id.rl_3, false);
        if (EmptyUtils.isNotEmpty(list)) {
            // Each case both shows its slots and sets their text, so slot count and content always
            // match. For example, two stores fill slots 1 and 2 and leave slot 3 hidden.
            switch (list.size()) {
                case 1:
                    // This repeats the hiding of slots 2 and 3 already done by the reset above.
                    // The result is the same either way.
                    helper.setVisible(R.id.rl_1, true).setVisible(R.id.rl_2, false).setVisible(R.id.rl_3, false);
                    PmsRecoveryDto.PmsStoreInfoVosBean infoVosBean = list.get(0);
                    helper.setText(R.id.item_promopter_store_number1, infoVosBean.getStoreCode())
                            .setText(R.id.item_promopter_store_name1, infoVosBean.getStoreName());
                    break;
                case 2:
                    helper.setVisible(R.id.rl_1, true).setVisible(R.id.rl_2, true).setVisible(R.id.rl_3, false);
                    infoVosBean = list.get(0);
                    PmsRecoveryDto.PmsStoreInfoVosBean infoVosBean1 = list.get(1);
                    helper.setText(R.id.item_promopter_store_number1, infoVosBean.getStoreCode())
                            .setText(R.id.item_promopter_store_name1, infoVosBean.getStoreName())
                            .setText(R.id.item_promopter_store_number2, infoVosBean1.getStoreCode())
                            .setText(R.id.item_promopter_store_name2, infoVosBean1.getStoreName());
                    break;
                case 3:
                    helper.setVisible(R.id.rl_1, true).setVisible(R.id.rl_2, true).setVisible(R.id.rl_3, true);
                    infoVosBean = list.get(0);
                    infoVosBean1 = list.get(1);
                    PmsRecoveryDto.PmsStoreInfoVosBean infoVosBean2 = list.get(2);
                    helper.setText(R.id.item_promopter_store_number1, infoVosBean.getStoreCode())
                            .setText(R.id.item_promopter_store_name1, infoVosBean.getStoreName())
                            .setText(R.id.item_promopter_store_number2, infoVosBean1.getStoreCode())
                            .setText(R.id.item_promopter_store_name2, infoVosBean1.getStoreName())
                            .setText(R.id.item_promopter_store_number3, infoVosBean2.getStoreCode())
                            .setText(R.id.item_promopter_store_name3, infoVosBean2.getStoreName());
                    break;
                // More than three stores leaves the slots hidden; nothing for this item is
                // shown in them.
                default:
                    break;
            }
        }
        // The role label comes from level: 1 shows promoter, 2 shows stationed supervisor, and any
        // other value, such as 0 or 3, shows patrol supervisor. These fields are set even when the
        // store list is empty.
        helper.setText(R.id.itme_promoter_name, item.getName())
                .setText(R.id.item_promoter_postion, item.getLevel() == 1 ? "促销员"
                        : (item.getLevel() == 2 ? "驻点督导" : "巡店督导"))
                .setText(R.id.item_promoter_phone, item.getPhone())
                .setText(R.id.item_promopter_date, item.getStartDay())
                .setText(R.id.item_activity_code, item.getActivityId());
    }
}

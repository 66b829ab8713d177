/*
 * Binds each referral record to a row showing name and phone, school and sex, consumer count, and
 * a position label derived from the level.
 */
package com.braretia.android.ui.pms.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.DrainageResponse;

import java.util.List;

public class DrainageMeAdapter extends BaseQuickAdapter<DrainageResponse> {

    public DrainageMeAdapter(List<DrainageResponse> data) {
        super(R.layout.item_drainage_me, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrainageResponse item) {

        StringBuilder nameSb = new StringBuilder();
        nameSb.append(item.getName()).append("   ").append(item.getPhone());

        StringBuilder schoolSb = new StringBuilder();
        String level = "";
        // Levels 1, 2 and 3 map to three position labels; any other level leaves the position text
        // empty.
        switch (item.getLevel()) {
            case 1:
                level = "促销员";
                break;
            case 2:
                level = "驻点督导";
                break;
            case 3:
                level = "巡店督导";
                break;
        }
        // Sex 0 selects one label and every other value selects the other; school and sex are
        // separated by four spaces.
        schoolSb.append(item.getSchool()).append("    ")
                .append(item.getSex() == 0 ? "女" : "男");

        helper.setText(R.id.name, nameSb.toString())

                .setText(R.id.school, schoolSb.toString())

                .setText(R.id.custom_count, "消费者数量：" + item.getCount())

                .setText(R.id.position, level);
    }
}

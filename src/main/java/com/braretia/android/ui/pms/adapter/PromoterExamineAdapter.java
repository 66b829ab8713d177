/*
 * Binds promoter review rows from ExamineListResponseBody items. It shows the review state with a
 * coloured label, together with name, phone, "city / school", sex and registration time.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.ExamineListResponseBody;

import java.util.List;

public class PromoterExamineAdapter extends BaseQuickAdapter<ExamineListResponseBody> {
    private Context context;

    public PromoterExamineAdapter(Context context, List<ExamineListResponseBody> items) {
        super(R.layout.item_promoter_examine, items);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineListResponseBody item) {
        // 审核状态： 0待审核 2未通过
        int reviewed = item.getReviewed();
        // Reviewed 0 and 2 set both text and colour. The default sets only the text, so the colour
        // stays whatever the recycled row last had.
        switch (reviewed) {
            case 0:
                helper.setText(R.id.item_promoter_status, "待审核")
                        .setTextColor(R.id.item_promoter_status, context.getResources().getColor(R.color.doing));
                break;
            case 2:
                helper.setText(R.id.item_promoter_status, "未通过")
                        .setTextColor(R.id.item_promoter_status, context.getResources().getColor(R.color.over));
                break;
            default:
                helper.setText(R.id.item_promoter_status,"未知状态");
        }

        // Sex code 1 maps to the first label, and every other code maps to the second.
        helper.setText(R.id.item_promoter_name, item.getName())
                .setText(R.id.item_promoter_phone, item.getPhone())
                .setText(R.id.item_promoter_school, item.getCity() + " / " + item.getSchool())
                .setText(R.id.item_promoter_sex, item.getSex() == 1 ? "男" : "女")
                .setText(R.id.item_promoter_date, item.getRegisterTime());
    }


}

/*
 * Binds promoter list rows from PromoterDto items in one of two modes chosen by the constructor's
 * type. In type 2, the row hides the status/level block and shows activity and attendance labels.
 * Any other type shows the employment status with its colour and the level. Both modes show the
 * info line, city and school, and the owning PM with a colour that depends on the owner flag.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.ui.pms.bean.PromoterDto;

import java.util.List;

public class PromoterListAdapter extends BaseQuickAdapter<PromoterDto> {
    private Context context;

    /**
     * A value of 2 selects the activity/attendance mode; any other value selects the status/level
     * mode.
     */
    private int mType;
    /**
     * Looked up once at construction from the user repository, using the application's logged-in
     * user id.
     */
    private final User user;

    public PromoterListAdapter(Context context, List<PromoterDto> items,int type) {
        super(R.layout.item_promoter_list, items);
        this.context = context;
        this.mType = type;
        user = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());

    }


    @Override
    protected void convert(BaseViewHolder helper, PromoterDto item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String name = item.getName();
            int sex = item.getSex();
            String phone = item.getPhone();
            String sexStr = sex == 1 ? "男" : "女";
            String level;
            if (item.getLevel() == 1) {
                level = "促销员";
            } else if (item.getLevel() == 2) {
                level = "驻点督导";
            } else {
                level = "巡店督导";
            }

            // Every branch sets both a label and a colour; statuses 3 and unknown codes share
            // gray7.
            int statusStr = item.getStatus();
            String status;
            int color;
            switch (statusStr) {
                case 1:
                    status = "正常";
                    color = context.getResources().getColor(R.color.doing);
                    break;
                case 2:
                    status = "离职/";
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
            String info = name + "  " + sexStr + "  " + phone ;
            String cityAndLevel = item.getSchool();

            // These defaults cover codes that neither switch below handles. An activity status
            // other than 1 leaves the label empty, and an attendance status other than 0 or 1
            // leaves it empty too.
            String Activiystatus = "";
            int acColor = mContext.getResources().getColor(R.color.gray7);
            String attendance = "";
            int atColor = mContext.getResources().getColor(R.color.gray7);


            int level1 = item.getActivityStatus();
            switch (level1) {
                case 0:
                    Activiystatus = "";
                    acColor = mContext.getResources().getColor(R.color.gray7);
                    break;
                case 1:
                    Activiystatus = "活动进行中";
                    acColor = mContext.getResources().getColor(R.color.colorCheckSave2);
                    break;
            }

            int level2 = item.getAttendanceStatus();
            switch (level2) {
                case 0:
                    attendance = "未考勤";
                    atColor = mContext.getResources().getColor(R.color.gray7);
                    break;
                case 1:
                    attendance = "已考勤";
                    atColor = mContext.getResources().getColor(R.color.colorCheckSave2);
                    break;
            }
            // In type 2 the activity label is shown only when non-empty, so an activity status of
            // 0 hides it, while the attendance label container is always shown.
            if (mType == 2) {
                if (StringUtils.isEmpty(Activiystatus)) {
                    helper.setVisible(R.id.activity_status, false);
                } else {
                    helper.setVisible(R.id.activity_status, true);
                }
                helper.setVisible(R.id.ll, false);
                helper.setVisible(R.id.attendance_ll, true);

                helper.setText(R.id.activity_status, Activiystatus)
                        .setText(R.id.attendance_status, attendance)
                        .setTextColor(R.id.activity_status, acColor)
                        .setTextColor(R.id.attendance_status, atColor);

            } else {
                // Both containers are toggled in each branch, so a recycled row never shows the
                // other mode's block.
                helper.setVisible(R.id.attendance_ll, false);
                helper.setVisible(R.id.ll, true);
                helper.setText(R.id.item_status, status)
                        .setText(R.id.item_level, level)
                        .setTextColor(R.id.item_status, color);

            }
            // The PM line turns visit_green when owner is 1 and cube_mints_999999 for any other
            // owner value.
            helper.setText(R.id.info_tv, info)
                    .setText(R.id.unversity_tv, city + "/" + cityAndLevel)
                    .setText(R.id.pm_tv, "所属pm:" + item.getPmName() + "  " + item.getPmPhone())
                    .setTextColor(R.id.pm_tv,item.getOwner() == 1 ? mContext.getResources().getColor(R.color.visit_green): mContext.getResources().getColor(R.color.cube_mints_999999));

        }
    }
}

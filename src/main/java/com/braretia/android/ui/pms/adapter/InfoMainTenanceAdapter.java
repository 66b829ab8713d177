/*
 * Binds promoter records to rows in one of two modes chosen by the type given at construction:
 * type 3 shows activity and attendance status, and every other type shows employment status and
 * level. Both modes show name, sex and phone on one line and city with school below, and
 * showCheckBox decides whether the selection indicator is visible. Each status value is turned
 * into a label and a text color before the mode picks which pair to display.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;

import java.util.List;

public class InfoMainTenanceAdapter extends BaseQuickAdapter<PromoterResponse> {

    private Context context;
    /**
     * When false, the indicator becomes INVISIBLE rather than GONE, so rows keep the same layout
     * width.
     */
    private boolean showCheckBox = true;
    /**
     * A value of 3 selects the activity/attendance mode; any other value selects the status/level
     * mode.
     */
    private int mType;

    public InfoMainTenanceAdapter(List<PromoterResponse> data, Context context, boolean showCheckBox, int type) {
        super(R.layout.item_saler_list, data);
        this.context = context;
        this.showCheckBox = showCheckBox;
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoterResponse item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String name = item.getName();
            // The name must be non-null; a name of exactly two characters gets four trailing
            // spaces, so a 2-character name becomes 6 characters long.
            if (name.length() == 2) name = name + "    ";
            int sex = item.getSex();
            String phone = item.getPhone();
            // Sex 1 selects one label, and every other value, including 0, selects the other.
            String sexText = sex == 1 ? "男" : "女";
            String level = "";
            // Levels 1 and 2 have their own labels; every other level, including 0, falls to the
            // third.
            if (item.getLevel() == 1) {
                level = "促销员";
            } else if (item.getLevel() == 2) {
                level = "驻点督导";
            } else {
                level = "巡店督导";
            }

            int status = item.getStatus();
            String statusText = "";
            int statusColor = 0;
            // Statuses 1 to 3 each get a label and color; anything else gets an unknown-status
            // label in the same gray as status 3.
            switch (status) {
                case 1:
                    statusText = "正常";
                    statusColor = context.getResources().getColor(R.color.doing);
                    break;
                case 2:
                    statusText = "离职/";
                    statusColor = context.getResources().getColor(R.color.over);
                    break;
                case 3:
                    statusText = "冻结";
                    statusColor = context.getResources().getColor(R.color.gray7);
                    break;
                default:
                    statusText = "未知状态";
                    statusColor = context.getResources().getColor(R.color.gray7);
                    break;
            }

            String activityStatus = "";
            int activityStatusColor = mContext.getResources().getColor(R.color.gray7);
            String attendanceStatus = "";
            int attendanceStatusColor = mContext.getResources().getColor(R.color.gray7);
            // Activity status 0 or an unlisted value leaves the label empty, which in type 3 mode
            // hides the activity view.
            switch (item.getActivityStatus()) {
                case 0:
                    activityStatus = "";
                    activityStatusColor = mContext.getResources().getColor(R.color.gray7);
                    break;
                case 1:
                    activityStatus = "活动进行中";
                    activityStatusColor = mContext.getResources().getColor(R.color.colorCheckSave2);
                    break;
            }

            // Attendance values other than 0 and 1 leave the label empty, in gray.
            switch (item.getAttendanceStatus()) {
                case 0:
                    attendanceStatus = "未考勤";
                    attendanceStatusColor = mContext.getResources().getColor(R.color.gray7);
                    break;
                case 1:
                    attendanceStatus = "已考勤";
                    attendanceStatusColor = mContext.getResources().getColor(R.color.colorCheckSave2);
                    break;
            }

            String city = item.getCity();
            String infoStr = name + "  " + sexText + "  " + phone;

            if (mType == 3) {
                if (StringUtils.isEmpty(activityStatus)) {
                    helper.setVisible(R.id.activity_status, false);
                } else {
                    helper.setVisible(R.id.activity_status, true);
                }

                // The two container views are toggled together so that exactly one set of status
                // views shows.
                helper.setVisible(R.id.ll, false);
                helper.setVisible(R.id.attendance_ll, true);
                helper.setText(R.id.activity_status, activityStatus)
                        .setText(R.id.attendance_status, attendanceStatus)
                        .setTextColor(R.id.activity_status, activityStatusColor)
                        .setTextColor(R.id.attendance_status, attendanceStatusColor);
            } else {
                helper.setVisible(R.id.attendance_ll, false);
                helper.setVisible(R.id.ll, true);
                helper.setText(R.id.item_status, statusText)
                        .setText(R.id.item_level, level)
                        .setTextColor(R.id.item_status, statusColor);
            }

            helper.setText(R.id.info_tv, infoStr)
                    .setText(R.id.unversity_tv, city + "/" + item.getSchool());


            if (showCheckBox) {
                helper.getView(R.id.iv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv).setVisibility(View.INVISIBLE);
            }


        }


    }


}

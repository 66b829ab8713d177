package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.responsebody.AttendanceDetailResponse;
import com.braretia.android.ui.pms.bean.AttendanceInfoDto;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

/**
 * Attendance punches of one record; the selected row is highlighted.
 */
public class AttendanceAdapter extends BaseQuickAdapter<AttendanceInfoDto> {
    private Context context;

    public AttendanceAdapter(Context context, List<AttendanceInfoDto> txt) {
        super(R.layout.itme_attendance, txt);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceInfoDto item) {
        if (EmptyUtils.isNotEmpty(item)) {
            boolean checked = item.isChecked();
            AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean = item.getBean();
            if (EmptyUtils.isNotEmpty(bean)) {
                TextView textView = (TextView) helper.getView(R.id.item_attendance_info_tv);
                RelativeLayout layout = (RelativeLayout) helper.getView(R.id.item_rl);
                if (checked) {
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    layout.setBackground(context.getResources().getDrawable(R.drawable.attendance_time_select_shape));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.b_333333));
                    layout.setBackground(context.getResources().getDrawable(R.drawable.attendance_time_normal_shape));
                }

                String time = TimeUtils.millis2String(bean.getTime() * 1000L, DateTimeUtil.TIME_MM_FORMAT);
                switch (bean.getAttendanceType()) {
                    case 1:
                        time = time + " 上";
                        break;
                    case 3:
                        time = time + " 下";
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.item_attendance_info_tv, time);


                switch (bean.getStatus()) {
                    case 0:
                        helper.setVisible(R.id.status_iv, false);
                        break;
                    case 1:
                        helper.setVisible(R.id.status_iv, true);
                        helper.setImageDrawable(R.id.status_iv, context.getResources().getDrawable(R.drawable.smile));
                        break;
                    case 2:
                        helper.setVisible(R.id.status_iv, true);
                        helper.setImageDrawable(R.id.status_iv, context.getResources().getDrawable(R.drawable.cory));
                        break;
                    case 3:
                        helper.setVisible(R.id.status_iv, true);
                        helper.setImageDrawable(R.id.status_iv, context.getResources().getDrawable(R.drawable.mazying));
                        break;
                    default:
                }

            }

        }
    }
}

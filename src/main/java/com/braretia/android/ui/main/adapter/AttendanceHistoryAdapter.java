/*
 * Fills each attendance-history row from an AttendanceHistoryDto with the clock-in and clock-out
 * times and addresses, the year, a month-day label and two status markers. Taps on the in section
 * and the out section are passed, along with the row's adapter position, to a single listener that
 * is set through setOnItemClickListener.
 */
package com.braretia.android.ui.main.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.main.dto.AttendanceHistoryDto;

import java.util.List;

public class AttendanceHistoryAdapter extends BaseQuickAdapter<AttendanceHistoryDto> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener=null;

    public AttendanceHistoryAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<AttendanceHistoryDto> data) {
        super(layoutResId, data);
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AttendanceHistoryDto item) {
        helper.setText(R.id.to_time_tv,item.getToTime());
        helper.setText(R.id.to_address_tv,item.getToAddress());
        helper.setText(R.id.out_time_tv,item.getOutTime());
        helper.setText(R.id.out_address_tv,item.getOutAddress());
        ImageView mStatusView1 = helper.getView(R.id.status_view1);
        ImageView mStatusView2 = helper.getView(R.id.status_view2);
        int inStatus=item.getInStatus();
        int outStatus = item.getOutStatus();
        helper.setText(R.id.year_time_tv,item.getYear()+"");
        // For month 3 and day 15 this produces the label 3月15日.
        helper.setText(R.id.date_work_tv,item.getMonth()+"月"+""+item.getDay()+"日");
        // A new listener replaces the old one each time the row is bound. getAdapterPosition is
        // read at click time, so it reflects the row's current position and not the position it
        // had when it was bound.
        helper.getView(R.id.to_work_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setOnItemClickListener must be
                // called before any row can be tapped.
                mOnItemClickListener.onToItemClick(v,helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.out_work_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onOutItemClick(v,helper.getAdapterPosition());
            }
        });
        // A status of 0 shows the red shape. Any other value, including negative ones, shows the
        // green shape.
        if (inStatus==0){
            mStatusView1.setBackgroundResource(R.drawable.shape_attandence_red);
        }
        else {
            mStatusView1.setBackgroundResource(R.drawable.shape_attandence_green);
        }
        if (outStatus==0){
            mStatusView2.setBackgroundResource(R.drawable.shape_attandence_red);
        }
        else {
            mStatusView2.setBackgroundResource(R.drawable.shape_attandence_green);
        }
    }
    public interface OnItemClickListener {
        void onToItemClick(View v, int position);
        void onOutItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

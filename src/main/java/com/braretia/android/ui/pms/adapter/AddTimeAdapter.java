package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;

import java.util.List;

/**
 * Horizontal strip of arranged dates; the delete mark of a row reports its position to OnClickDelDate.
 */
public class AddTimeAdapter extends BaseQuickAdapter<String> {
    private Context context;
    private OnClickDelDate onClickDelDate;

    public AddTimeAdapter(Context context, List<String> data) {
        super(R.layout.item_add_time, data);
        this.context = context;
    }

    public void setOnClickDelDate(OnClickDelDate onClickDelDate) {
        this.onClickDelDate = onClickDelDate;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.item_time_tv, item);
        helper.setOnClickListener(R.id.item_time_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(onClickDelDate)) {
                    onClickDelDate.onClickDelTime(helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnClickDelDate {
        void onClickDelTime(int position);
    }
}

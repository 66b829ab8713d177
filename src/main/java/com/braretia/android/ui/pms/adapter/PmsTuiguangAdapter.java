/*
 * Binds promotion ranking rows, showing each RankingBean's rank, user name and count as text.
 */
package com.braretia.android.ui.pms.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsTuiguangDto;

import java.util.List;

public class PmsTuiguangAdapter extends BaseQuickAdapter<PmsTuiguangDto.RankingBean> {

    /**
     * The row layout id comes from the caller; it must contain rank_tv, name_tv and count_tv.
     */
    public PmsTuiguangAdapter(int i, List<PmsTuiguangDto.RankingBean> data) {
        super(i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsTuiguangDto.RankingBean item) {
        // Appending "" turns each value into a String, so the text form of setText is called
        // instead of one taking an int.
        helper.setText(R.id.rank_tv, item.getSort()+"")
                .setText(R.id.name_tv,item.getUsername()+"")
                .setText(R.id.count_tv,item.getSize()+"");

    }
}

/*
 * Lists the consumers on a receive detail, numbering them from 1 by row position and showing
 * nickname, time and city. The nickname is red when followFlag is 0 and grey for any other value.
 * createTime is in seconds and is shown down to the minute.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.ReceiveDetailDto;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReceiveDetailsAdapter extends BaseQuickAdapter<ReceiveDetailDto.ConsumerListBean> {

   private Context mContext; //上下文

    public ReceiveDetailsAdapter(Context context,List<ReceiveDetailDto.ConsumerListBean> data) {
        super(R.layout.item_receive_detail,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveDetailDto.ConsumerListBean item) {
        // Layout position 0 is shown as consumer number 1. The time is multiplied by 1000L to
        // convert seconds to milliseconds before formatting.
        helper.setText(R.id.custom_count,"消费者("+(helper.getLayoutPosition()+1)+")")
        .setText(R.id.weichatname,item.getNickName())
                .setTextColor(R.id.weichatname,item.getFollowFlag()==0?mContext.getResources().getColor(R.color.red):mContext.getResources().getColor(R.color.cube_mints_999999))
                .setText(R.id.time,TimeUtils.millis2String(item.getCreateTime()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")))
                .setText(R.id.city_tv,item.getCity());

    }



}

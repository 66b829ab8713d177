/*
 * Binds message rows with the message text, a read or unread label, the type description and the
 * formatted message time.
 */
package com.braretia.android.ui.pms.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.MessageResponse;
import com.braretia.android.util.DateTimeUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageResponse.DataBean>{

    public MessageAdapter(List<MessageResponse.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResponse.DataBean item) {
        helper.setText(R.id.item_msg_message, item.getMessage());

        String msgStatus = "";
        // Status 1 and 2 map to the two labels; any other value leaves the label as an empty
        // string.
        switch (item.getStatus()){
            case 1:
                msgStatus = "已读";
                break;
            case 2:
                msgStatus = "未读";
                break;
        }
        helper.setText(R.id.item_msg_status, msgStatus);
        helper.setText(R.id.item_msg_type, item.getTypeDesc());
        long millis = item.getMessageTime();
        // The message time is multiplied by 1000 before formatting, so it is treated as seconds:
        // 1,500 becomes 1,500,000 ms.
        String stringTime = TimeUtils.millis2String(millis * 1000, DateTimeUtil.DAY_DT_FORMAT);
        helper.setText(R.id.item_msg_date, stringTime);
    }
}

/*
 * Shows approval search results. Each row has the title, the outline's title when an outline
 * exists, the sender's avatar, a status label with its color, and a time.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.braretia.android.ui.workspace.utils.GetApprovalStatus;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApprovalSearchAdapter extends BaseQuickAdapter<ApprovalListNormalDto.RecordsBean> {
    private Context context;
    private int type;

    public ApprovalSearchAdapter(@LayoutRes int layoutResId, @Nullable List<ApprovalListNormalDto.RecordsBean> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListNormalDto.RecordsBean item) {
        helper.setText(R.id.tv1,item.getTitle());
        // A missing outline clears the second line, so a recycled row does not keep an old
        // subtitle.
        if(EmptyUtils.isNotEmpty(item.getOutline())){
            helper.setText(R.id.tv2,item.getOutline().getTitle());
        }else {
            helper.setText(R.id.tv2,"");
        }
        CircleImageView iv_avatar = helper.getView(R.id.user_civ);
        ImageLoaderUtil.loadImg(context,iv_avatar,item.getSenderAvatar());
        int status = item.getStatus();
        // The label and the color both come from GetApprovalStatus for the same code, so they
        // always match.
        String statusStr = GetApprovalStatus.status(status);
        int color = GetApprovalStatus.getColor(status);
        helper.setText(R.id.tv3,statusStr);
        helper.setTextColor(R.id.tv3, color);
        String approvalTimeStr = "";
        // The time uses createTime, and falls back to startTime when createTime is 0; both are
        // seconds scaled to milliseconds. For example, createTime 0 and startTime 1,700,000,000
        // give 1,700,000,000,000 ms. When both are 0, the text is set empty.
        if(item.getCreateTime() != 0){
            approvalTimeStr  = FriendLyTimeUtils.getApprovalTimeByNow(item.getCreateTime()* 1000);
            helper.setText(R.id.tv4, approvalTimeStr);
        }else if(item.getStartTime() != 0){
            approvalTimeStr  = FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime()* 1000);
            helper.setText(R.id.tv4, approvalTimeStr);
        }else {
            helper.setText(R.id.tv4, approvalTimeStr);
        }
    }
}

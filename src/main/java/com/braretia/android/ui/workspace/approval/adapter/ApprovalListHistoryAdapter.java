/*
 * Shows an approval's history, one row per step. Each row has the employee's name and avatar, a
 * status label colored by GetApprovalStatus, the opinion text in the same color, and a relative
 * time. When there is no employee, the name is blank and a default head image is shown. Empty
 * opinions and zero times hide their views.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.workspace.approval.model.ApprovalHistoryDto;
import com.braretia.android.ui.workspace.utils.GetApprovalStatus;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.joda.time.DateTime;

public class ApprovalListHistoryAdapter extends BaseQuickAdapter<ApprovalHistoryDto> {
    private Context context;

    public ApprovalListHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<ApprovalHistoryDto> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalHistoryDto item) {
        CircleImageView imageView = helper.getView(R.id.user_civ);
        // With no employee, the placeholder image is set explicitly, so a recycled row does not
        // keep another person's avatar.
        if(EmptyUtils.isNotEmpty(item.getEmployee())){
            helper.setText(R.id.name_tv,item.getEmployee().getName());
            ImageLoaderUtil.loadImg(context,imageView,item.getEmployee().getAvatar());
        }else {
            helper.setText(R.id.name_tv,"");
            imageView.setImageResource(R.drawable.d_per_header);
        }
        String statusStr = "";
        // Each listed status code maps to a fixed label. Codes with no case, such as 7 or 11,
        // leave statusStr empty, so the status view shows no text but still gets a color.
        switch (item.getStatus()){
            case 0:
                statusStr = "草稿";
                break;
            case 1:
                statusStr = "审批中";
                break;
            case 2:
                statusStr = "已同意";
                break;
            case 3:
                statusStr = "已拒绝";
                break;
            case 4:
                statusStr = "他人已审批";
                break;
            case 5:
                statusStr = "已归档";
                break;
            case 6:
                statusStr = "已撤销";
                break;
            case 8:
                statusStr = "发起审批";
                break;
            case 9:
                statusStr = "重新发布";
                break;
            case 10:
                statusStr = "归档中";
                break;
        }
        // This one color is applied to both the status label and the opinion text.
        int status = GetApprovalStatus.getApprovalListColor(item.getStatus());
        helper.setTextColor(R.id.status_tv2, status);
        helper.setText(R.id.status_tv2,statusStr);
        // A null or empty opinion hides the opinion view, so no blank line appears under the
        // status.
        if(StringUtils.isEmpty(item.getOpinion())){
            helper.getView(R.id.status_tv).setVisibility(View.GONE);
            helper.setText(R.id.status_tv,item.getOpinion());
        }else {
            helper.getView(R.id.status_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.status_tv,item.getOpinion());
        }
        helper.setTextColor(R.id.status_tv, status);
        // A zero dateline is treated as no time and hides the view. Otherwise seconds are scaled
        // to milliseconds, e.g. 1,700,000,000 becomes 1,700,000,000,000, before the relative time
        // is built.
        if(item.getDateline() != 0){
            String today = DateTime.now().toString("yyyy-dd");
            long dateline;
            dateline = item.getDateline() * 1000;
            helper.setText(R.id.time_tv, FriendLyTimeUtils.getFriendlyTimeSpanByNow(dateline));
            helper.getView(R.id.time_tv).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.time_tv).setVisibility(View.GONE);
        }

    }
}

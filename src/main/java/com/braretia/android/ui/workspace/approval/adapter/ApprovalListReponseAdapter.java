/*
 * Lists replies on an approval. Each row shows the replier's name, the reply content, an avatar
 * and a relative time, plus a delete area. A tap on that area goes to the listener given to
 * setOnItemClickListener, with the row's position and item, and the screen decides what happens
 * next.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.packet.request.ApprovalReponseListDto;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.joda.time.DateTime;

public class ApprovalListReponseAdapter extends BaseQuickAdapter<ApprovalReponseListDto> {
    private Context context;

    /**
     * This must be set before any delete area is tapped, because the click handler calls it
     * directly.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public ApprovalListReponseAdapter(@LayoutRes int layoutResId, @Nullable List<ApprovalReponseListDto> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApprovalReponseListDto item) {
        helper.setText(R.id.name_tv,item.getUserName());
        helper.setText(R.id.status_tv,item.getContent());
        CircleImageView imageView = helper.getView(R.id.user_civ);
        ImageLoaderUtil.loadImg(context,imageView,item.getAvatar());
        // dateline is read as seconds and scaled by 1000. A zero dateline leaves the time view as
        // it was.
        if(item.getDateline() != 0){
            String today = DateTime.now().toString("yyyy-dd");
            long dateline;
            dateline = item.getDateline() * 1000;
            helper.setText(R.id.time_tv, FriendLyTimeUtils.getFriendlyTimeSpanByNow(dateline));
        }
        ImageView deleteIv = helper.itemView.findViewById(R.id.delete_iv);
        RelativeLayout deleteRl = helper.itemView.findViewById(R.id.delete_rl);
        // Each bind sets a new listener, replacing the one left from the row's previous item.
        deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read when the tap happens, not when the row is bound, so it
                // gives the row's current place in the list.
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        });

    }
    public interface OnItemClickListener{
        void onClick(int position, ApprovalReponseListDto item);
    }
}

/*
 * Lists the users who liked an approval. Each row shows the user's name and loads their avatar
 * into a circular image, after passing the avatar value through ImageMosaic.getAddUrl. It also
 * shows a relative time for when the like was made.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.workspace.approval.model.ApprovalGoodDto;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApprovalListGoodAdapter extends BaseQuickAdapter<ApprovalGoodDto> {
    private Context context;

    public ApprovalListGoodAdapter(@LayoutRes int layoutResId, @Nullable List<ApprovalGoodDto> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalGoodDto item) {
        helper.setText(R.id.name_tv,item.getName());
        CircleImageView imageView = helper.getView(R.id.user_civ);
        ImageLoaderUtil.loadImg(context,imageView, ImageMosaic.getAddUrl(item.getAvatar()));
        // likeTime is treated as seconds and scaled to milliseconds, so 1,600,000,000 becomes
        // 1,600,000,000,000. A zero time leaves the time text as it was.
        if(item.getLikeTime() != 0){
            helper.setText(R.id.time_tv, FriendLyTimeUtils.getFriendlyTimeSpanByNow(item.getLikeTime()*1000));
        }
    }
}

/*
 * Binds patrol attachment pictures, loading each picture path into the photo view through the
 * app's image loader.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsCheckDailyBossDto;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class DailyBossPictureAdapter extends BaseQuickAdapter<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> {
    private Context context;

    public DailyBossPictureAdapter(Context context, int layoutResId, List<PmsCheckDailyBossDto.PmsPatrolAttachmentsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsCheckDailyBossDto.PmsPatrolAttachmentsBean item) {
        // Null items and empty picture paths are skipped, so the recycled view keeps whatever
        // image it last showed.
        if (EmptyUtils.isNotEmpty(item)) {
            String picture = item.getPicture();
            if (EmptyUtils.isNotEmpty(picture)) {
                ImageView pictureImg = helper.getView(R.id.photo_iv);
                // The layout passed to the constructor must contain a view with id photo_iv.
                ImageLoaderUtil.loadAppsImg(context, pictureImg, picture);
            }
        }


    }
}

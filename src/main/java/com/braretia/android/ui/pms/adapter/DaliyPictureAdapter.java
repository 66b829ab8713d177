/*
 * Binds the pictures attached to a salesman's daily report, loading each picture path into the
 * photo view through the app's image loader.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsCheckDailyDto;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class DaliyPictureAdapter extends BaseQuickAdapter<PmsCheckDailyDto.PmsSalesDailyPicturesBean> {
    private Context context;

    public DaliyPictureAdapter(Context context, int layoutResId, List<PmsCheckDailyDto.PmsSalesDailyPicturesBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsCheckDailyDto.PmsSalesDailyPicturesBean item) {
        // Null items and empty paths are skipped, leaving a recycled view's last image in place.
        if (EmptyUtils.isNotEmpty(item)) {
            String picture = item.getPicture();
            if (EmptyUtils.isNotEmpty(picture)) {
                // The layout id given to the constructor must contain a photo_iv view.
                ImageView pictureImg = helper.getView(R.id.photo_iv);
                ImageLoaderUtil.loadAppsImg(context, pictureImg, picture);
            }
        }


    }
}

/*
 * Binds a list of picture paths, loading each into the photo_iv view of the supplied layout
 * through the app's image loader.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String> {
    private Context context;

    public ImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView pictureImg = helper.getView(R.id.photo_iv);
        // The path is passed on without a null or empty check, so handling of such values is left
        // to the loader.
        ImageLoaderUtil.loadAppsImg(context, pictureImg, item);

    }
}

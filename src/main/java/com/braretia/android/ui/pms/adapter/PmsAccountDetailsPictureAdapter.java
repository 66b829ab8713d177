/*
 * Shows a list of image strings, loading each one into photo_iv through ImageLoaderUtil.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class PmsAccountDetailsPictureAdapter extends BaseQuickAdapter<String> {

    private Context context;

    /**
     * The caller chooses the layout, which must contain a photo_iv view.
     */
    public PmsAccountDetailsPictureAdapter(Context context,int layoutResId, List<String> dataList) {
        super(layoutResId, dataList);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
      // A null or empty string loads nothing into the view.
      if(EmptyUtils.isNotEmpty(data)){
          ImageView photo_iv = holder.getView(R.id.photo_iv);
          ImageLoaderUtil.loadAppsImg(context, photo_iv,data);
      }
    }
}

/*
 * Shows a list of image sources, each loaded with Glide into the photo_iv view of
 * item_check_term_one. A tap on an image is passed to the listener with the row's current position
 * and the source string.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;

import java.util.List;

/**
 * 照片列表适配器
 */
public class CounterExceptionImageAdapter extends BaseQuickAdapter<String> {
    /**
     * Kept for Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context mContext;

    public CounterExceptionImageAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_check_term_one, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView imageView = helper.itemView.findViewById(R.id.photo_iv);
        // A source that fails to load shows the default attachment drawable instead.
        Glide.with(mContext).load(item).error(R.drawable.qq_attachment_image_defalt).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not at bind time, so it follows items that
                // have moved since. The listener must be set before any image can be tapped.
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        });
    }

    /****
     * 照片item点击事件监听接口
     */
    public interface OnItemClickListener {
        void onClick(int position, String imageName);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

}

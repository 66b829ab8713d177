/*
 * Shows account photos loaded from each item's icon, each with a delete icon. Taps on that icon
 * are forwarded, with the row position and item, to the OnItemClickListener the caller sets.
 */
package com.braretia.android.ui.workspace.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class QuickAccountPhotoAdapter extends BaseQuickAdapter<AccountTypeDto> {

    private Context mContext;
    /**
     * Set through setOnItemClickListener; it has to be assigned before any delete icon is tapped,
     * because the click handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 监听点击事件
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public QuickAccountPhotoAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<AccountTypeDto> data) {
        super(R.layout.item_quick_account_photo, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AccountTypeDto item) {
        ImageView photoIv = helper.itemView.findViewById(R.id.photo_iv);
        // If the load fails, the default attachment drawable is shown in place of the photo.
        Glide.with(mContext).load(item.getIcon())
                .error(R.drawable.qq_attachment_image_defalt)
                .into(photoIv);
        ImageView deleteIv = helper.itemView.findViewById(R.id.delete_iv);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped rather than when the row was bound,
                // so it reflects later inserts or removals.
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position, AccountTypeDto dto);
    }

}

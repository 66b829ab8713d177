/*
 * Displays a photo loaded from each item's path, with an optional delete icon in each row. The
 * icon is hidden while hideDelIcon is true, which is the default. Callers must call
 * setHideDelIcon(false) before rows are bound for the icon to show. Tapping the icon passes the
 * row's current layout position and its item to the listener set with setOnItemClickListener.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<AccountTypeDto> {
    private Context mContext;
    /**
     * Defaults to true, so delete icons stay hidden until a caller clears the flag.
     */
    private boolean hideDelIcon = true;
    private OnItemClickListener mOnItemClickListener;

    public void setHideDelIcon(boolean hideDelIcon) {
        this.hideDelIcon = hideDelIcon;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public PurchaseAdapter(Context context, List<AccountTypeDto> data) {
        super(R.layout.item_purchase, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AccountTypeDto item) {
        // An empty item skips binding, leaving the row's views as they were.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        ImageView iv = (ImageView) helper.itemView.findViewById(R.id.photo_iv);
        String path = item.getPath();
        // A failed load shows the default attachment image.
        Glide.with(mContext)
                .load(path)
                .error(R.drawable.qq_attachment_image_defalt)
                .into(iv);
        ImageView deleteIv = (ImageView) helper.itemView.findViewById(R.id.delete_iv);
        if (hideDelIcon) {
            deleteIv.setVisibility(View.GONE);
        }
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(mOnItemClickListener)) {
                    // The position is read at click time, while the item is the one captured at
                    // this bind.
                    mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
                }
            }
        });

    }


    public interface OnItemClickListener {
        void onClick(int position, AccountTypeDto item);
    }
}

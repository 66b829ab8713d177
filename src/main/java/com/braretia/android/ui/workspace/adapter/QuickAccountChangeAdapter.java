/*
 * Shows attachment thumbnails for account entries, each with an optional delete icon whose taps go
 * to an OnItemClickListener supplied by the caller. An image comes from a remote URL when the item
 * has one, and from its local path otherwise.
 */
package com.braretia.android.ui.workspace.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class QuickAccountChangeAdapter extends BaseQuickAdapter<AccountTypeDto> {

    private Context mContext;
    /**
     * Defaults to showing the delete icon; setDle changes this, and rows bound afterwards follow
     * the new value.
     */
    private boolean showDel = true;
    private OnItemClickListener mOnItemClickListener;

    public QuickAccountChangeAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<AccountTypeDto> data) {
        super(R.layout.item_quick_account_photo, data);
        this.mContext = context;
    }

    /**
     * 设置是否显示删除按钮
     * @param showDel true为显示删除按钮 false为不显示
     */
    public void setDle(boolean showDel){
        this.showDel = showDel;
    }

    /**
     * 监听删除点击
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final AccountTypeDto item) {
        ImageView photoIv = helper.itemView.findViewById(R.id.photo_iv);
        if (EmptyUtils.isNotEmpty(item.getUrl())) {
            String url = null;
            // A URL without "http" is treated as relative and prefixed with the fixed media server
            // base; a URL that already contains "http" is loaded as given.
            if (!item.getUrl().contains("http")) {
                url = "http://media-host.example:8888//media/" + item.getUrl();
            } else {
                url = item.getUrl();
            }
            Glide.with(mContext).load(url).error(R.drawable.qq_attachment_image_defalt).into(photoIv);
        } else if (EmptyUtils.isNotEmpty(item.getPath())) {
            // A local path first loads a thumbnail at 20% of full size. When both url and path are
            // empty, no load is started.
            Glide.with(mContext).load(item.getPath())
                    .thumbnail(0.2f)
                    .error(R.drawable.qq_attachment_image_defalt)
                    .into(photoIv);
        }
        ImageView deleteIv = helper.itemView.findViewById(R.id.delete_iv);
        deleteIv.setVisibility(showDel?View.VISIBLE:View.GONE);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the callback gets the row's current
                // position even if items moved after binding. A listener must be set before any
                // delete tap.
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position, AccountTypeDto dto);
    }

}

/*
 * Shows images picked for an approval form as thumbnails with a delete icon. Glide loads each
 * image from a remote URL or, failing that, from a local path. getList returns the same list
 * reference the constructor handed to the base adapter. A delete tap passes the row's layout
 * position and the bound item to the listener, so the host gets both the index and the object.
 */
package com.braretia.android.ui.workspace.approval.adapter;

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
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;

import java.util.List;

public class FormUploadImageAdapter extends BaseQuickAdapter<ApprovalFileDto> {
    private OnItemClickListener mOnItemClickListener;
    private List<ApprovalFileDto> list;
    public List<ApprovalFileDto> getList() {
        return this.list;
    }
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public FormUploadImageAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<ApprovalFileDto> list) {
        super(R.layout.item_form_upload_image, list);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApprovalFileDto item) {
        ImageView image = (ImageView) helper.itemView.findViewById(R.id.photo_iv);
        ImageView delete = (ImageView) helper.itemView.findViewById(R.id.delete_iv);

        // An item with a non-empty URL loads from that URL. Otherwise the path is used: an item
        // with url "" and a local path loads from the path. Both branches show
        // aurora_picture_not_found if the load fails.
        if (EmptyUtils.isNotEmpty(item.getUrl())) {
            Glide.with(mContext).load(item.getUrl())
                    .error(R.drawable.aurora_picture_not_found)//加载失败时显示的额图片
                    .into(image);
        } else {
            Glide.with(mContext).load(item.getPath())
                    .error(R.drawable.aurora_picture_not_found)//加载失败时显示的额图片
                    .into(image);
        }

        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getLayoutPosition is read at tap time. item is the object bound to this row,
                // captured as final for the inner class.
                mOnItemClickListener.onClick(helper.getLayoutPosition(),item);

            }
        });


    }

    public interface OnItemClickListener {

        void onClick(int pos, ApprovalFileDto result);
    }

}

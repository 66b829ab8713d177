/*
 * Shows a form's image attachments as thumbnails that Glide loads from each item's URL. The
 * constructor keeps the same list reference it hands to the base adapter. getList returns that
 * reference, so callers see the adapter's backing list.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.FormAttchmentDto;

import java.util.List;

public class FormAttImageAdapter extends BaseQuickAdapter<FormAttchmentDto> {
    private OnItemClickListener mOnItemClickListener;
    public List<FormAttchmentDto> getList() {
        return this.list;
    }
    private List<FormAttchmentDto> list;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private Context mContext;

    public FormAttImageAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<FormAttchmentDto> list) {
        super(R.layout.item_form_att_image, list);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FormAttchmentDto item) {
        ImageView image = (ImageView) helper.itemView.findViewById(R.id.photo_iv);


        // Glide loads the URL asynchronously into photo_iv. If the load fails, it shows the
        // qq_attachment_image_defalt drawable.
        Glide.with(mContext).load(item.getUrl())
                .error(R.drawable.qq_attachment_image_defalt)//加载失败时显示的额图片
                .into(image);


    }

    /**
     * Callback shape that takes a row position and the attachment at that position.
     */
    public interface OnItemClickListener {

        void onClick(int pos, FormAttchmentDto result);
    }

}

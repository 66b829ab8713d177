/*
 * Lists files chosen for upload by name, each with a delete icon. Taps on the icon go, with the
 * row's position, to the listener registered through setOnItemClickListener. The adapter does not
 * change its own data on a tap; the host decides what deleting does.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;

import java.util.List;

public class FormUploadFileAdapter extends BaseQuickAdapter<ApprovalFileDto> {
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public FormUploadFileAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<ApprovalFileDto> list) {
        super(R.layout.item_form_upload2_file, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ApprovalFileDto item) {
        TextView name = (TextView) helper.itemView.findViewById(R.id.name_tv);
        ImageView delete = (ImageView) helper.itemView.findViewById(R.id.delete_iv);

        // Each bind replaces the delete icon's listener. The holder's position is read when the
        // tap happens, not at bind time, and the listener has to be registered before the first
        // tap.
        delete.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                mOnItemClickListener.onItemClick(v, helper.getPosition());

            }
        });

        name.setText(item.getName());

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int positon);

    }


}

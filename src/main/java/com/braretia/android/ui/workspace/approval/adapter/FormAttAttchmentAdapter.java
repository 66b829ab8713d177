/*
 * Shows form attachments as rows with a file name and a size, and forwards taps on each row's
 * share area to a listener. The host registers that listener with setOnItemClickListener. The
 * listener is read only when a tap happens, so it has to be registered before the user can tap a
 * share area.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.FormAttchmentDto;

import java.util.List;

public class FormAttAttchmentAdapter extends BaseQuickAdapter<FormAttchmentDto> {
    private OnItemClickListener mOnItemClickListener=null;
    private Context mContext;

    public FormAttAttchmentAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<FormAttchmentDto> list) {
        super(R.layout.item_form_attchment, list);
        this.mContext=mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FormAttchmentDto item) {
        TextView name = (TextView) helper.itemView.findViewById(R.id.name_tv);
        RelativeLayout share = (RelativeLayout) helper.itemView.findViewById(R.id.share_rl);

        // Appending the empty string turns the size into text, so it is shown as a string and not
        // passed to setText as a number.
        helper.setText(R.id.size_tv,item.getFileSize()+"");
        // Each bind attaches a new listener. It reads the holder's position when the tap happens,
        // not when the row was bound.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,helper.getPosition());
            }
        });

        name.setText(item.getFileName());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int positon);

    }

}

/*
 * Binds a draggable list of stores, each row showing a code, a name and a checkbox. The checked
 * flag lives in LineChooseDto and is mirrored on the checkbox in both directions. Tapping anywhere
 * on the row toggles that flag and then reports the row's current adapter position to the
 * registered listener.
 */
package com.braretia.android.ui.visit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.LineChooseDto;

import java.util.List;

/**
 * 线路门店列表
 */
public class LineStoreListAdapter extends BaseItemDraggableAdapter<LineChooseDto> {
    private OnItemClickListener mOnItemClickListener = null;
    public LineStoreListAdapter(int layoutResId, List<LineChooseDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LineChooseDto lineStoreRef) {
        TextView codeTv = baseViewHolder.getView(R.id.code_tv);
        TextView nameTv = baseViewHolder.getView(R.id.name_tv);
        // Read before any listener change, so the box shows the dto's stored state.
        boolean isChecked = lineStoreRef.isChecked();
        codeTv.setText(lineStoreRef.getCode());
        nameTv.setText(lineStoreRef.getStoreName());
        CheckBox checkBox = baseViewHolder.getView(R.id.check_box);
        // Clearing the listener first stops setChecked on a recycled view from writing into the
        // previous row's dto.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lineStoreRef.setChecked(isChecked);
            }
        });
        baseViewHolder.getView(R.id.item_line_edit_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps flip both the box and the dto. The attached listener writes the same
                // value again, so the two stay equal.
                if (checkBox.isChecked()){
                    checkBox.setChecked(false);
                    lineStoreRef.setChecked(false);
                }else {
                    lineStoreRef.setChecked(true);
                    checkBox.setChecked(true);
                }
                // getAdapterPosition gives the row's current place even after drags. The listener
                // must already be set, because it is called without a check.
                mOnItemClickListener.onItemClick(v,baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }

    /**
     * 定义监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        // Replaces any earlier listener; null clears it.
        this.mOnItemClickListener = onItemClickListener;
    }
}

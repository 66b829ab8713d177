/*
 * Binds each store record into a row that shows its code, its name and a check box, and keeps the
 * record's checked flag in step with the box. Ticking the box writes the flag back into the
 * record. Tapping anywhere on the row flips both the box and the flag, then passes the tapped view
 * and the row position to the listener given to setOnItemClickListener.
 */
package com.braretia.android.ui.visit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.MipStoreBody;

import java.util.List;

public class NewInsertLineAdapter extends BaseQuickAdapter<MipStoreBody> {

    /**
     * The row-tap callback runs after the flag has been flipped, so the listener already reads the
     * new state from the record.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public NewInsertLineAdapter(List<MipStoreBody> data) {
        super(R.layout.item_new_insert_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MipStoreBody item) {
        helper.setText(R.id.sapcode_tv, String.valueOf(item.getSapCode()));
        helper.setText(R.id.market_name_tv, item.getName());
        boolean checked = item.isChecked();
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The old listener is removed before setChecked, so a recycled box does not write this
        // row's state into the record it showed last.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setChecked(b);
            }
        });
        helper.getView(R.id.line_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked also fires the change listener bound above, which sets the record to
                // the same value.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    item.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                    item.setChecked(true);
                }
                // getAdapterPosition is read at tap time, so it is the row's current place even if
                // the list has shifted since binding.
                mOnItemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });

    }


    public interface OnItemClickListener {

        void onItemClick(View view, int i);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}

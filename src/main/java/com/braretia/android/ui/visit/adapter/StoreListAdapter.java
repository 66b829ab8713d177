/*
 * Lists store records with their code, name, an optional address line and a check box, and keeps
 * each record's checked flag in step with the box. The address row is hidden when the record has
 * no address. Ticking the box, or tapping the add area, updates the flag. A tap on the add area
 * also reports the tapped view and the current row position to the listener given to
 * setOnItemClickListener, after the flag has changed.
 */
package com.braretia.android.ui.visit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.MipStoreBody;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<MipStoreBody> {

    private OnItemClickListener mOnItemClickListener = null;

    public StoreListAdapter(List<MipStoreBody> data) {
        super(R.layout.item_mipstore_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MipStoreBody item) {
        helper.setText(R.id.sapcode_tv, String.valueOf(item.getSapCode()));
        helper.setText(R.id.market_name_tv, item.getName());
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.check_box);
        String address = item.getAddress();
        TextView address_tv = helper.getView(R.id.address_tv);
        // StringUtils.isEmpty counts both null and "" as empty. Each branch sets the visibility
        // explicitly, because a recycled row may still carry the state left by another store.
        if (StringUtils.isEmpty(address)) {
            address_tv.setVisibility(View.GONE);
        } else {
            address_tv.setVisibility(View.VISIBLE);
            address_tv.setText("地址:" + address);
        }
        // The listener is detached before setChecked, so binding does not write into the record
        // that this recycled box last showed.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setChecked(b);
            }
        });
        helper.getView(R.id.add_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked fires the change listener, which sets the record to the same value,
                // so the order of the two calls does not change the result.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    item.setChecked(false);
                }else {
                    item.setChecked(true);
                    checkBox.setChecked(true);
                }
                // The position is read at tap time, not at bind time, so it reflects any moves in
                // the list since binding.
                mOnItemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        } );

    }


    public interface OnItemClickListener {

        void onItemClick(View view, int i);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}

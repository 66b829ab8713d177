/*
 * Lists next-approval candidates by username, with a checkbox reflecting each candidate's selected
 * flag.
 */
package com.braretia.android.ui.pms.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.NextApprovalPerson;

import java.util.List;

public class ListDialogAdapter extends BaseQuickAdapter<NextApprovalPerson> {
    public ListDialogAdapter(List<NextApprovalPerson> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NextApprovalPerson item) {

        helper.setText(R.id.text, item.getUsername());

        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checkbox only mirrors item.isSelected(); with clicks disabled on it, changing the
        // state means updating the item and rebinding the row.
        checkBox.setClickable(false);
        checkBox.setChecked(item.isSelected());

    }
}

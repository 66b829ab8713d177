/*
 * Wraps an approval form detail as an entry for a sectioned list. One constructor makes a header
 * row with its title text, and the other makes an item row that carries a FormDetailsListDto
 * detail.
 */
package com.braretia.android.ui.my.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.braretia.android.ui.workspace.approval.model.FormDetailsListDto;

public class ApprovalListSection extends SectionEntity<FormDetailsListDto.DataBean.DetailBean> {

    public ApprovalListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ApprovalListSection(FormDetailsListDto.DataBean.DetailBean detailBean) {
        super(detailBean);
    }
}

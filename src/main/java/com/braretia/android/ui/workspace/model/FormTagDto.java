/*
 * Mutable holder that pairs an ApprovalTestSecDto with a TagBody so both travel as one object;
 * each field starts null and is set only through its setter, without checks.
 */
package com.braretia.android.ui.workspace.model;

import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;

public class FormTagDto {

    private ApprovalTestSecDto approvalTestSecDto;
    private TagBody tagBody;

    public ApprovalTestSecDto getApprovalTestSecDto() {
        return approvalTestSecDto;
    }

    public void setApprovalTestSecDto(ApprovalTestSecDto approvalTestSecDto) {
        this.approvalTestSecDto = approvalTestSecDto;
    }

    public TagBody getTagBody() {
        return tagBody;
    }

    public void setTagBody(TagBody tagBody) {
        this.tagBody = tagBody;
    }
}

/*
 * Carries one ApprovalProjectListDto in a mutable holder with no logic of its own. Readers get
 * whatever the constructor or setter last stored, which may be null.
 */
package com.braretia.android.ui.workspace.approval.model;

public class AccountProjectChooseEvent {
    private ApprovalProjectListDto approvalProjectListDto;

    public AccountProjectChooseEvent(ApprovalProjectListDto approvalProjectListDto) {
        this.approvalProjectListDto = approvalProjectListDto;
    }

    public ApprovalProjectListDto getApprovalProjectListDto() {
        return approvalProjectListDto;
    }

    public void setApprovalProjectListDto(ApprovalProjectListDto approvalProjectListDto) {
        this.approvalProjectListDto = approvalProjectListDto;
    }
}

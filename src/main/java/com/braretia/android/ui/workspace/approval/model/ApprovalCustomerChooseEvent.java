/*
 * Carries one ApprovalCustomerListDto in a mutable holder with no logic. Readers get whatever the
 * constructor or setter last stored, which may be null.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalCustomerChooseEvent {
    private ApprovalCustomerListDto approvalCustomerListDto;

    public ApprovalCustomerChooseEvent(ApprovalCustomerListDto approvalCustomerListDto) {
        this.approvalCustomerListDto = approvalCustomerListDto;
    }

    public ApprovalCustomerListDto getApprovalCustomerListDto() {
        return approvalCustomerListDto;
    }

    public void setApprovalCustomerListDto(ApprovalCustomerListDto approvalCustomerListDto) {
        this.approvalCustomerListDto = approvalCustomerListDto;
    }
}

package com.braretia.android.ui.workspace.approval.model;

/**
 * A page of customers.
 */
public class AccountChooseCusNormalDto {
    private java.util.List<ApprovalCustomerListDto> records;

    public java.util.List<ApprovalCustomerListDto> getRecords() {
        return records;
    }

    public void setRecords(java.util.List<ApprovalCustomerListDto> records) {
        this.records = records;
    }
}

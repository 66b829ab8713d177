package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

/**
 * A page of customers.
 */
public class AccountChooseCusNormalDto {
    private List<ApprovalCustomerListDto> records;

    public List<ApprovalCustomerListDto> getRecords() {
        return records;
    }

    public void setRecords(List<ApprovalCustomerListDto> records) {
        this.records = records;
    }
}

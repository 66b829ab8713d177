package com.braretia.android.ui.workspace.approval.model;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Section row of the account day list: a header (with title) or one cost item.
 */
public class AccountSection extends SectionEntity<AccountChartMonthDto> {
    private String title;

    public AccountSection(boolean isHeader, String header, String title) {
        super(isHeader, header);
        this.title = title;
    }

    public AccountSection(AccountChartMonthDto accountChartMonthDto) {
        super(accountChartMonthDto);
    }

    public String getTitle() {
        return title;
    }
}

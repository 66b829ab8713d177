package com.braretia.android.ui.workspace.approval.model;

/**
 * Month report of the quick accounts.
 */
public class AccountMonthReportDto {


}

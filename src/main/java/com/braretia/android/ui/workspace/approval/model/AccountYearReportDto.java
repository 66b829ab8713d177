package com.braretia.android.ui.workspace.approval.model;

/**
 * Year report of the quick accounts.
 */
public class AccountYearReportDto {


}

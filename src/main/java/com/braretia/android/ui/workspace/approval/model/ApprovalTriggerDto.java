package com.braretia.android.ui.workspace.approval.model;

/**
 * A row of a trigger-select list.
 */
public class ApprovalTriggerDto {


}

package com.braretia.android.ui.workspace.approval.model;

/**
 * A reply shown in the approval search.
 */
public class ApprovalReponseDto {


}

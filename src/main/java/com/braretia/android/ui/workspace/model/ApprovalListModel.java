package com.braretia.android.ui.workspace.model;

/**
 * An entry of the approval flow list.
 */
public class ApprovalListModel {


}

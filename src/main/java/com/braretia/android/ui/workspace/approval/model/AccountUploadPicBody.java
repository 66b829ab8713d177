package com.braretia.android.ui.workspace.approval.model;

/**
 * A picture uploaded with an account entry.
 */
public class AccountUploadPicBody {


}

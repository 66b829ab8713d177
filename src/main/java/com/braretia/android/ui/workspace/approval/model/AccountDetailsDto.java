package com.braretia.android.ui.workspace.approval.model;

/**
 * Answer to saving an account entry.
 */
public class AccountDetailsDto {


}

package com.braretia.android.ui.workspace.model;

public class ApprovalFileBody {
}

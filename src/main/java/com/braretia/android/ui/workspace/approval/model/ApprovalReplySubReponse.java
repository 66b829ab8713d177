package com.braretia.android.ui.workspace.approval.model;

public class ApprovalReplySubReponse {
}

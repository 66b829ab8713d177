package com.braretia.android.ui.workspace.model;

public class ApprovalListNormalDto {

    public static class RecordsBean {
    }
}

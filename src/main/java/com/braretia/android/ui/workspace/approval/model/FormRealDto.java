package com.braretia.android.ui.workspace.approval.model;

public class FormRealDto {

    public static class PermissionBean {
    }
}

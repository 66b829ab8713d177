package com.braretia.android.ui.workspace.approval.model;

public class ChooseItmesDto {

    public static class ReliesBean {
    }
}

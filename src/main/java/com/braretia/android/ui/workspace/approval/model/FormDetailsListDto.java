package com.braretia.android.ui.workspace.approval.model;

public class FormDetailsListDto {

    public static class DataBean {

        public static class DetailBean {
        }
    }
}

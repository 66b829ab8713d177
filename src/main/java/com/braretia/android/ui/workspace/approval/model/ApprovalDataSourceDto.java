package com.braretia.android.ui.workspace.approval.model;

public class ApprovalDataSourceDto {

    public static class TableBean {

        public static class SearchItemsBean {
        }

        public static class TableColumnsBean {
        }
    }
}

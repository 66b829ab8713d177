package com.braretia.android.ui.workspace.approval.model;

public class ApprovalTestSecDto {

    public static class LinkqueryBean {

        public static class ConditionsBean {
        }
    }

    public static class RelyBean {

        public static class RefBean {
        }
    }
}

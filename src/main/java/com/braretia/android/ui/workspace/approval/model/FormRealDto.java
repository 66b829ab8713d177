package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

/**
 * A form to fill: its fields, saved values, field permissions and buttons.
 */
public class FormRealDto {
    private List<ApprovalTestDto> form;
    private Object formData;
    private List<PermissionBean> permission;
    private List<String> btns;

    public List<ApprovalTestDto> getForm() {
        return form;
    }

    public void setForm(List<ApprovalTestDto> form) {
        this.form = form;
    }

    public Object getFormData() {
        return formData;
    }

    public void setFormData(Object formData) {
        this.formData = formData;
    }

    public List<PermissionBean> getPermission() {
        return permission;
    }

    public void setPermission(List<PermissionBean> permission) {
        this.permission = permission;
    }

    public List<String> getBtns() {
        return btns;
    }

    public void setBtns(List<String> btns) {
        this.btns = btns;
    }

    public static class PermissionBean {
        private String widgetName;
        private boolean hidden;
        private boolean edit;

        public String getWidgetName() {
            return widgetName;
        }

        public void setWidgetName(String widgetName) {
            this.widgetName = widgetName;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}

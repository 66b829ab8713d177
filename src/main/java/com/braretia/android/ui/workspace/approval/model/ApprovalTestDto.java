package com.braretia.android.ui.workspace.approval.model;

import java.io.Serializable;
import java.util.List;

/**
 * One field of a form template: props holds its settings as JSON (ApprovalTestSecDto).
 */
public class ApprovalTestDto implements Serializable {
    private String id;
    private String title;
    private String type;
    private String widgetName;
    private String placeholder;
    private boolean required;
    private String props;
    private List<ApprovalTestDto> detailFields;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public List<ApprovalTestDto> getDetailFields() {
        return detailFields;
    }

    public void setDetailFields(List<ApprovalTestDto> detailFields) {
        this.detailFields = detailFields;
    }
}

package com.braretia.android.ui.workspace.approval.model;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a select field, with the fields it shows or requires.
 */
public class ChooseItmesDto implements Serializable {
    private String text;
    private String value;
    private boolean selected;
    private List<ReliesBean> relies;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ReliesBean> getRelies() {
        return relies;
    }

    public void setRelies(List<ReliesBean> relies) {
        this.relies = relies;
    }

    public static class ReliesBean implements Serializable {
        private String widgetName;
        private boolean hidden;
        private boolean required;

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

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }
    }
}

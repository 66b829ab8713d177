/*
 * Describes one form component: a component name, a value, a popup flag and a PropsBean of
 * settings. PropsBean.children is a list of ApprovalThirDto, so components form a tree of any
 * depth. Code that visits all of them must recurse and stop where children is null or empty. Every
 * field is mutable and unchecked, and unset fields keep their Java defaults.
 */
package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

public class ApprovalThirDto {

    private String componentName;
    private PropsBean props;
    /**
     * Typed as Object, so the runtime type of value depends on what was stored. Check it before
     * casting.
     */
    private Object value;
    /**
     * Defaults to false. The underscore in the name yields the accessors isPopup_show and
     * setPopup_show.
     */
    private boolean popup_show;
    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public PropsBean getProps() {
        return props;
    }

    public void setProps(PropsBean props) {
        this.props = props;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isPopup_show() {
        return popup_show;
    }

    public void setPopup_show(boolean popup_show) {
        this.popup_show = popup_show;
    }

    public static class PropsBean {
        private String id;
        private String label;
        private boolean duration;
        private boolean show;
        /**
         * upper and notupper default to 0, and nothing here checks them against each other.
         */
        private int upper;
        private int notupper;
        private boolean changeapproval;
        /**
         * Unlike the ConfigsBean copy in ApprovalSecDto, totalIds, children and actionName are
         * typed here as List<String>, List<ApprovalThirDto> and String.
         */
        private List<String> totalIds;
        private Object totalType;
        private List<String> options;
        private Object placeholder;
        /**
         * Nests further components. For example, a component with two children, one of which has a
         * child of its own, needs a walk that visits four components in all.
         */
        private List<ApprovalThirDto> children;
        /**
         * required, print, show, duration and changeapproval read false until set.
         */
        private boolean required;
        private boolean print;
        /**
         * ref, content, totalType and the Object fields declared below accept any value, so
         * callers must check the runtime type before casting.
         */
        private Object ref;
        private Object content;
        private String actionName;

        public Object getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
        }

        /**
         * Declared after the placeholder accessors; Java treats these fields the same wherever
         * they sit in the class body.
         */
        private Object format;
        private Object unit;
        private Object durationLabel;
        private Object statField;

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public boolean isPrint() {
            return print;
        }

        public void setPrint(boolean print) {
            this.print = print;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getRef() {
            return ref;
        }

        public void setRef(Object ref) {
            this.ref = ref;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing items through it changes this
         * component's tree. It is null when never set.
         */
        public List<ApprovalThirDto> getChildren() {
            return children;
        }

        public void setChildren(List<ApprovalThirDto> children) {
            this.children = children;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public Object getFormat() {
            return format;
        }

        public void setFormat(Object format) {
            this.format = format;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public boolean isDuration() {
            return duration;
        }

        public void setDuration(boolean duration) {
            this.duration = duration;
        }

        public Object getDurationLabel() {
            return durationLabel;
        }

        public void setDurationLabel(Object durationLabel) {
            this.durationLabel = durationLabel;
        }

        public Object getStatField() {
            return statField;
        }

        public void setStatField(Object statField) {
            this.statField = statField;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getUpper() {
            return upper;
        }

        public void setUpper(int upper) {
            this.upper = upper;
        }

        public int getNotupper() {
            return notupper;
        }

        public void setNotupper(int notupper) {
            this.notupper = notupper;
        }

        public boolean isChangeapproval() {
            return changeapproval;
        }

        public void setChangeapproval(boolean changeapproval) {
            this.changeapproval = changeapproval;
        }

        /**
         * Returns the stored list or null, so callers that iterate it must check for null first.
         */
        public List<String> getTotalIds() {
            return totalIds;
        }

        public void setTotalIds(List<String> totalIds) {
            this.totalIds = totalIds;
        }

        public Object getTotalType() {
            return totalType;
        }

        public void setTotalType(Object totalType) {
            this.totalType = totalType;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }
    }
}

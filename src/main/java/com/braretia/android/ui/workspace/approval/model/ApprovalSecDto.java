/*
 * Models approval form data as a tree of nested beans. At the top sit identity and display fields,
 * a UserBean with id, name and avatar, and a FormJsonBean whose configs list holds the form's
 * components. Those components are ApprovalThirDto objects, so their properties come from
 * ApprovalThirDto.PropsBean and not from the ConfigsBean classes nested here. All types are
 * mutable and only store what their setters receive. Nothing validates or copies values, and unset
 * references stay null, ints 0 and booleans false.
 */
package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

public class ApprovalSecDto {

    /**
     * The primitive ints here (id, updated, createTime and formId) cannot express a missing value,
     * so an absent one reads as 0.
     */
    private int id;
    private String name;
    /**
     * Typed as Object, so it can hold any value. Callers must check the runtime type before
     * casting, or a wrong cast throws ClassCastException.
     */
    private Object usageFile;
    /**
     * Null until set, so code that reaches configs should check both formJson and its list for
     * null.
     */
    private FormJsonBean formJson;
    private String icon;
    /**
     * updated and createTime are 32-bit ints, so they hold values only from -2147483648 to
     * 2147483647.
     */
    private int updated;
    private int createTime;
    /**
     * Null until set. getUser returns the same reference, so changes made through it affect this
     * object.
     */
    private UserBean user;
    /**
     * Like usageFile, this is an Object that may have any runtime type.
     */
    private Object params;
    private int formId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getUsageFile() {
        return usageFile;
    }

    public void setUsageFile(Object usageFile) {
        this.usageFile = usageFile;
    }

    public FormJsonBean getFormJson() {
        return formJson;
    }

    public void setFormJson(FormJsonBean formJson) {
        this.formJson = formJson;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    /**
     * A minimal user record. Its int id reads 0 when unset, and its string name and avatar read
     * null.
     */
    public static class UserBean {

        private int id;
        private String name;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class FormJsonBean {
        /**
         * The elements are the top-level ApprovalThirDto, whose children list may nest further
         * ApprovalThirDto entries, so reading every component needs a recursive walk.
         */
        private List<ApprovalThirDto> configs;

        /**
         * Returns the stored list itself, not a copy, so any edits a caller makes change this
         * bean's configs.
         */
        public List<ApprovalThirDto> getConfigs() {
            return configs;
        }

        public void setConfigs(List<ApprovalThirDto> configs) {
            this.configs = configs;
        }

        /**
         * Mirrors ApprovalThirDto field for field at this level, but the configs list above is
         * typed to ApprovalThirDto rather than to this class.
         */
        public static class ConfigsBean {

            private String componentName;
            private PropsBean props;
            /**
             * value is an Object, so its runtime type depends on what was stored and must be
             * checked before use.
             */
            private Object value;
            /**
             * The underscore in the name carries over into the accessors isPopup_show and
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

            /**
             * Holds a component's settings. Compared with ApprovalThirDto.PropsBean, totalIds,
             * children and actionName are plain Object here, so any value is accepted and callers
             * must cast.
             */
            public static class PropsBean {

                private String id;
                private String label;
                private boolean duration;
                private boolean show;
                /**
                 * upper and notupper are ints that default to 0, and nothing here relates or
                 * bounds them.
                 */
                private int upper;
                private int notupper;
                private boolean changeapproval;
                private Object totalIds;
                private Object totalType;
                /**
                 * The only generic list in this class. It is null when unset, so check it before
                 * iterating.
                 */
                private List<String> options;
                private Object placeholder;
                private Object children;
                /**
                 * required, print, show, duration and changeapproval all default to false when not
                 * set.
                 */
                private boolean required;
                private boolean print;
                /**
                 * ref, content and actionName are Object-typed, so their setters accept any value
                 * without conversion.
                 */
                private Object ref;
                private Object content;
                private Object actionName;

                public Object getPlaceholder() {
                    return placeholder;
                }

                public void setPlaceholder(Object placeholder) {
                    this.placeholder = placeholder;
                }

                /**
                 * These four fields are declared after the placeholder accessors. Java instance
                 * fields behave the same wherever they appear in the class body.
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

                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
                }

                public Object getActionName() {
                    return actionName;
                }

                public void setActionName(Object actionName) {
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

                public Object getTotalIds() {
                    return totalIds;
                }

                public void setTotalIds(Object totalIds) {
                    this.totalIds = totalIds;
                }

                public Object getTotalType() {
                    return totalType;
                }

                public void setTotalType(Object totalType) {
                    this.totalType = totalType;
                }

                /**
                 * Returns the stored list itself, so callers that modify it also modify this bean.
                 */
                public List<String> getOptions() {
                    return options;
                }

                public void setOptions(List<String> options) {
                    this.options = options;
                }
            }
        }
    }
}

package com.braretia.android.ui.workspace.approval.model;

import java.io.Serializable;
import java.util.List;

/**
 * Settings (props) of one form field.
 */
public class ApprovalTestSecDto {
    private String xtype;
    private String widgetName;
    private String title;
    private String placeholder;
    private String value;
    private String valueType;
    private String formula;
    private String items;
    private String datasource;
    private String displayField;
    private String valueField;
    private String format;
    private boolean required;
    private boolean visible;
    private boolean canEdit;
    private boolean multiSelect;
    private boolean allowMulti;
    private boolean readonly;
    private boolean subtotal;
    private DecimalsBean decimals;
    private ScanBean scan;
    private LinkqueryBean linkquery;
    private RelyBean rely;

    public String getXtype() {
        return xtype;
    }

    public void setXtype(String xtype) {
        this.xtype = xtype;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDisplayField() {
        return displayField;
    }

    public void setDisplayField(String displayField) {
        this.displayField = displayField;
    }

    public String getValueField() {
        return valueField;
    }

    public void setValueField(String valueField) {
        this.valueField = valueField;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isAllowMulti() {
        return allowMulti;
    }

    public void setAllowMulti(boolean allowMulti) {
        this.allowMulti = allowMulti;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public boolean isSubtotal() {
        return subtotal;
    }

    public void setSubtotal(boolean subtotal) {
        this.subtotal = subtotal;
    }

    public DecimalsBean getDecimals() {
        return decimals;
    }

    public void setDecimals(DecimalsBean decimals) {
        this.decimals = decimals;
    }

    public ScanBean getScan() {
        return scan;
    }

    public void setScan(ScanBean scan) {
        this.scan = scan;
    }

    public LinkqueryBean getLinkquery() {
        return linkquery;
    }

    public void setLinkquery(LinkqueryBean linkquery) {
        this.linkquery = linkquery;
    }

    public RelyBean getRely() {
        return rely;
    }

    public void setRely(RelyBean rely) {
        this.rely = rely;
    }

    public static class DecimalsBean {
        private boolean enabled;
        private int length;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }

    public static class ScanBean {
        private boolean editable;

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }

    public static class LinkqueryBean implements Serializable {
        private String table;
        private String block;
        private String url;
        private List<ConditionsBean> conditions;

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ConditionsBean> getConditions() {
            return conditions;
        }

        public void setConditions(List<ConditionsBean> conditions) {
            this.conditions = conditions;
        }

        public static class ConditionsBean implements Serializable {
            private String widget;
            private String field;

            public String getWidget() {
                return widget;
            }

            public void setWidget(String widget) {
                this.widget = widget;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }
        }
    }

    public static class RelyBean implements Serializable {
        private String field;
        private List<String> widgets;
        private RefBean ref;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public List<String> getWidgets() {
            return widgets;
        }

        public void setWidgets(List<String> widgets) {
            this.widgets = widgets;
        }

        public RefBean getRef() {
            return ref;
        }

        public void setRef(RefBean ref) {
            this.ref = ref;
        }

        public static class RefBean implements Serializable {
            private String table;
            private String equalField;
            private String correspondField;

            public String getTable() {
                return table;
            }

            public void setTable(String table) {
                this.table = table;
            }

            public String getEqualField() {
                return equalField;
            }

            public void setEqualField(String equalField) {
                this.equalField = equalField;
            }

            public String getCorrespondField() {
                return correspondField;
            }

            public void setCorrespondField(String correspondField) {
                this.correspondField = correspondField;
            }
        }
    }
}

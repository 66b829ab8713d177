package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

/**
 * Data source of a trigger-select field: the table, its search items and columns.
 */
public class ApprovalDataSourceDto {
    private String block;
    private String type;
    private TableBean table;

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TableBean getTable() {
        return table;
    }

    public void setTable(TableBean table) {
        this.table = table;
    }

    public static class TableBean {
        private String name;
        private List<SearchItemsBean> searchItems;
        private List<TableColumnsBean> tableColumns;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SearchItemsBean> getSearchItems() {
            return searchItems;
        }

        public void setSearchItems(List<SearchItemsBean> searchItems) {
            this.searchItems = searchItems;
        }

        public List<TableColumnsBean> getTableColumns() {
            return tableColumns;
        }

        public void setTableColumns(List<TableColumnsBean> tableColumns) {
            this.tableColumns = tableColumns;
        }

        public static class SearchItemsBean {
            private String field;
            private String title;

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class TableColumnsBean {
            private String field;
            private String title;

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

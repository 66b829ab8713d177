package com.braretia.android.ui.workspace.approval.model;

/**
 * Report rows (widget name to value) and their column titles.
 */
public class AccountStatYeatDto {
    private java.util.List<java.util.Map<String, Object>> data;
    private java.util.List<TitlesBean> titles;

    public java.util.List<java.util.Map<String, Object>> getData() {
        return data;
    }

    public void setData(java.util.List<java.util.Map<String, Object>> data) {
        this.data = data;
    }

    public java.util.List<TitlesBean> getTitles() {
        return titles;
    }

    public void setTitles(java.util.List<TitlesBean> titles) {
        this.titles = titles;
    }

    public static class TitlesBean {
        private String title;
        private String wdigetName;
        private int sort;
        private String format;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWdigetName() {
            return wdigetName;
        }

        public void setWdigetName(String wdigetName) {
            this.wdigetName = wdigetName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }
}

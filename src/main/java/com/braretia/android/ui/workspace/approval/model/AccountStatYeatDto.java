package com.braretia.android.ui.workspace.approval.model;

import java.util.List;
import java.util.Map;

/**
 * Report rows (widget name to value) and their column titles.
 */
public class AccountStatYeatDto {
    private List<Map<String, Object>> data;
    private List<TitlesBean> titles;

    public List<Map<String, Object>> getData() {
        return data;
    }

    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public void setTitles(List<TitlesBean> titles) {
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

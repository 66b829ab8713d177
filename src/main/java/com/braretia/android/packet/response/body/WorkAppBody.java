package com.braretia.android.packet.response.body;

import java.util.List;

public class WorkAppBody {
    private List<WorkAppBody.CategorysBean> categorys;

    public WorkAppBody() {
    }

    public List<WorkAppBody.CategorysBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<WorkAppBody.CategorysBean> categorys) {
        this.categorys = categorys;
    }

    public static class CategorysBean {
        private List<AppsBean> apps;
        private long id;
        private String name;

        public CategorysBean() {
        }

        public List<AppsBean> getApps() {
            return apps;
        }

        public void setApps(List<AppsBean> apps) {
            this.apps = apps;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class AppsBean {
            private long id;
            private long dateline;
            private String description;
            private String icon;
            private String link;
            private String name;
            private int sort;
            private int status;
            private int type;

            public AppsBean() {
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getDateline() {
                return dateline;
            }

            public void setDateline(long dateline) {
                this.dateline = dateline;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

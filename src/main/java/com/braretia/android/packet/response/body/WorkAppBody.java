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

            public AppsBean() {
            }
        }
    }
}

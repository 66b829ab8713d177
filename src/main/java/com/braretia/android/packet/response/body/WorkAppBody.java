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
        private String apps;
        private long id;
        private String name;

        public CategorysBean() {
        }

        public String getApps() {
            return apps;
        }

        public void setApps(String apps) {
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
    }
}

package com.braretia.android.packet.response.body;

public class WorkAppBody {
    private String categorys;

    public WorkAppBody() {
    }

    public String getCategorys() {
        return categorys;
    }

    public void setCategorys(String categorys) {
        this.categorys = categorys;
    }

    public static class CategorysBean {

        public CategorysBean() {
        }
    }
}

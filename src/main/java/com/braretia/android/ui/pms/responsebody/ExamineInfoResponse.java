package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class ExamineInfoResponse {
    private List<ExamineInfoResponse.LevelBean> level;
    private String salesman;
    private String salesmanPicture;

    public List<ExamineInfoResponse.LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<ExamineInfoResponse.LevelBean> level) {
        this.level = level;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesmanPicture() {
        return salesmanPicture;
    }

    public void setSalesmanPicture(String salesmanPicture) {
        this.salesmanPicture = salesmanPicture;
    }

    public static class LevelBean {
    }

    public static class SalesmanBean {
    }

    public static class SalesmanPictureBean {
    }
}

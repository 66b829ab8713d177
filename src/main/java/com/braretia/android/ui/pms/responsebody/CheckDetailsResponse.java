package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class CheckDetailsResponse {
    private List<CheckDetailsResponse.CheckItemBean> checkItem;
    private List<CheckDetailsResponse.ImagesBean> images;
    private CheckDetailsResponse.RecordBean record;
    private List<CheckDetailsResponse.SalesmanBean> salesman;

    public List<CheckDetailsResponse.CheckItemBean> getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(List<CheckDetailsResponse.CheckItemBean> checkItem) {
        this.checkItem = checkItem;
    }

    public List<CheckDetailsResponse.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<CheckDetailsResponse.ImagesBean> images) {
        this.images = images;
    }

    public CheckDetailsResponse.RecordBean getRecord() {
        return record;
    }

    public void setRecord(CheckDetailsResponse.RecordBean record) {
        this.record = record;
    }

    public List<CheckDetailsResponse.SalesmanBean> getSalesman() {
        return salesman;
    }

    public void setSalesman(List<CheckDetailsResponse.SalesmanBean> salesman) {
        this.salesman = salesman;
    }

    public static class CheckItemBean {
    }

    public static class ImagesBean {
    }

    public static class RecordBean {
    }

    public static class SalesmanBean {
    }
}

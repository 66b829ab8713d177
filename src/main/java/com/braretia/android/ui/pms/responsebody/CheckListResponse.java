package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class CheckListResponse {
    private List<CheckListResponse.ImagesBean> images;
    private CheckListResponse.RecordBean record;

    public List<CheckListResponse.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<CheckListResponse.ImagesBean> images) {
        this.images = images;
    }

    public CheckListResponse.RecordBean getRecord() {
        return record;
    }

    public void setRecord(CheckListResponse.RecordBean record) {
        this.record = record;
    }

    public static class ImagesBean {
    }

    public static class RecordBean {
    }
}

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
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public static class RecordBean {
        private String locationAddress;
        private String materialSize;
        private String materialProperty;
        private int materialNum;
        private String materialPicDes;
        private int checkResult;
        private String comment;

        public String getLocationAddress() {
            return locationAddress;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public String getMaterialSize() {
            return materialSize;
        }

        public void setMaterialSize(String materialSize) {
            this.materialSize = materialSize;
        }

        public String getMaterialProperty() {
            return materialProperty;
        }

        public void setMaterialProperty(String materialProperty) {
            this.materialProperty = materialProperty;
        }

        public int getMaterialNum() {
            return materialNum;
        }

        public void setMaterialNum(int materialNum) {
            this.materialNum = materialNum;
        }

        public String getMaterialPicDes() {
            return materialPicDes;
        }

        public void setMaterialPicDes(String materialPicDes) {
            this.materialPicDes = materialPicDes;
        }

        public int getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}

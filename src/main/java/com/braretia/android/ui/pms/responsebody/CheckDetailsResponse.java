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
        private String checkName;
        private CheckResultBean checkResult;

        public String getCheckName() {
            return checkName;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public CheckResultBean getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(CheckResultBean checkResult) {
            this.checkResult = checkResult;
        }

        public static class CheckResultBean {
            private int checkResult;

            public int getCheckResult() {
                return checkResult;
            }

            public void setCheckResult(int checkResult) {
                this.checkResult = checkResult;
            }
        }
    }

    public static class ImagesBean {
        private int imageType;
        private String imageUrl;

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class RecordBean {
        private String location;
        private String comment;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    public static class SalesmanBean {
        private List<CheckDetailsResponse.SalesmanBean.ItemsBean> items;
        private String phone;
        private String name;

        public List<CheckDetailsResponse.SalesmanBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<CheckDetailsResponse.SalesmanBean.ItemsBean> items) {
            this.items = items;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ItemsBean {
            private CheckDetailsResponse.SalesmanBean.ItemsBean.CheckResultBeanX checkResult;
            private int checkType;
            private String checkName;

            public CheckDetailsResponse.SalesmanBean.ItemsBean.CheckResultBeanX getCheckResult() {
                return checkResult;
            }

            public void setCheckResult(CheckDetailsResponse.SalesmanBean.ItemsBean.CheckResultBeanX checkResult) {
                this.checkResult = checkResult;
            }

            public int getCheckType() {
                return checkType;
            }

            public void setCheckType(int checkType) {
                this.checkType = checkType;
            }

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            public static class CheckResultBeanX {
                private int checkResult;

                public int getCheckResult() {
                    return checkResult;
                }

                public void setCheckResult(int checkResult) {
                    this.checkResult = checkResult;
                }
            }
        }
    }
}

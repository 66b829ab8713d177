package com.braretia.android.ui.pms.responsebody;

import com.braretia.android.ui.pms.bean.ReceiptInfoDto;
import java.util.List;

public class TransferDetailsResponse {
    private String name;
    private String pmId;
    private String comment;
    private int status;
    private List<PmsAppTransferActivityVosBean> pmsAppTransferActivityVos;
    private List<PmsAppTransferSalesmanListVosBean> pmsAppTransferSalesmanListVos;
    private List<ReceiptInfoDto> pmsAppTransferSalesVos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PmsAppTransferActivityVosBean> getPmsAppTransferActivityVos() {
        return pmsAppTransferActivityVos;
    }

    public void setPmsAppTransferActivityVos(List<PmsAppTransferActivityVosBean> pmsAppTransferActivityVos) {
        this.pmsAppTransferActivityVos = pmsAppTransferActivityVos;
    }

    public List<PmsAppTransferSalesmanListVosBean> getPmsAppTransferSalesmanListVos() {
        return pmsAppTransferSalesmanListVos;
    }

    public void setPmsAppTransferSalesmanListVos(List<PmsAppTransferSalesmanListVosBean> pmsAppTransferSalesmanListVos) {
        this.pmsAppTransferSalesmanListVos = pmsAppTransferSalesmanListVos;
    }

    public List<ReceiptInfoDto> getPmsAppTransferSalesVos() {
        return pmsAppTransferSalesVos;
    }

    public void setPmsAppTransferSalesVos(List<ReceiptInfoDto> pmsAppTransferSalesVos) {
        this.pmsAppTransferSalesVos = pmsAppTransferSalesVos;
    }

    public static class PmsAppTransferActivityVosBean {
        private String startDay;
        private String endDay;
        private String activityId;

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }

    public static class PmsAppTransferSalesmanListVosBean {
        private String name;
        private int sex;
        private String phone;
        private int level;
        private int status;
        private String city;
        private String school;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }
    }
}

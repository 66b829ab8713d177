package com.braretia.android.ui.pms.responsebody;

import java.math.BigDecimal;
import java.util.List;

public class ExamineInfoResponse {
    private List<LevelBean> level;
    private SalesmanBean salesman;
    private SalesmanPictureBean salesmanPicture;

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public SalesmanBean getSalesman() {
        return salesman;
    }

    public void setSalesman(SalesmanBean salesman) {
        this.salesman = salesman;
    }

    public SalesmanPictureBean getSalesmanPicture() {
        return salesmanPicture;
    }

    public void setSalesmanPicture(SalesmanPictureBean salesmanPicture) {
        this.salesmanPicture = salesmanPicture;
    }

    public static class LevelBean {
        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    public static class SalesmanBean {
        private String name;
        private int sex;
        private String idcard;
        private String school;
        private String major;
        private String account;
        private String bank;
        private String reason;
        private String city;
        private String openId;
        private String phone;
        private BigDecimal salary;
        private int status;
        private int level;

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

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public BigDecimal getSalary() {
            return salary;
        }

        public void setSalary(BigDecimal salary) {
            this.salary = salary;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    public static class SalesmanPictureBean {
        private String idcardBackgroundPic;
        private String idcardFrontPic;
        private String recentPic;
        private String bankCardPic;

        public String getIdcardBackgroundPic() {
            return idcardBackgroundPic;
        }

        public void setIdcardBackgroundPic(String idcardBackgroundPic) {
            this.idcardBackgroundPic = idcardBackgroundPic;
        }

        public String getIdcardFrontPic() {
            return idcardFrontPic;
        }

        public void setIdcardFrontPic(String idcardFrontPic) {
            this.idcardFrontPic = idcardFrontPic;
        }

        public String getRecentPic() {
            return recentPic;
        }

        public void setRecentPic(String recentPic) {
            this.recentPic = recentPic;
        }

        public String getBankCardPic() {
            return bankCardPic;
        }

        public void setBankCardPic(String bankCardPic) {
            this.bankCardPic = bankCardPic;
        }
    }
}

package com.braretia.android.ui.pms.bean;

public class PromoterSelector {
    private int arrangeStatus;
    private String name;
    private String phone;

    public int getArrangeStatus() {
        return arrangeStatus;
    }

    public void setArrangeStatus(int arrangeStatus) {
        this.arrangeStatus = arrangeStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

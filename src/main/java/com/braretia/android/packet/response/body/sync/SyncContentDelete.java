package com.braretia.android.packet.response.body.sync;

public class SyncContentDelete {
    private String appCategory;
    private String enterprise;
    private String staff;
    private String department;
    private String microApp;
    private String user;
    private String group;

    public SyncContentDelete() {
    }

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMicroApp() {
        return microApp;
    }

    public void setMicroApp(String microApp) {
        this.microApp = microApp;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}

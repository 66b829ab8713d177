package com.braretia.android.packet.response.body.sync;

import java.util.List;

public class SyncContentDelete {
    private List<Integer> appCategory;
    private List<Integer> enterprise;
    private List<Integer> staff;
    private List<Integer> department;
    private List<Integer> microApp;
    private List<Integer> user;
    private List<String> group;

    public SyncContentDelete() {
    }

    public List<Integer> getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(List<Integer> appCategory) {
        this.appCategory = appCategory;
    }

    public List<Integer> getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(List<Integer> enterprise) {
        this.enterprise = enterprise;
    }

    public List<Integer> getStaff() {
        return staff;
    }

    public void setStaff(List<Integer> staff) {
        this.staff = staff;
    }

    public List<Integer> getDepartment() {
        return department;
    }

    public void setDepartment(List<Integer> department) {
        this.department = department;
    }

    public List<Integer> getMicroApp() {
        return microApp;
    }

    public void setMicroApp(List<Integer> microApp) {
        this.microApp = microApp;
    }

    public List<Integer> getUser() {
        return user;
    }

    public void setUser(List<Integer> user) {
        this.user = user;
    }

    public List<String> getGroup() {
        return group;
    }

    public void setGroup(List<String> group) {
        this.group = group;
    }
}

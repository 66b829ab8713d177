package com.braretia.android.db.model;

import java.io.Serializable;

public class DataVersion implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int contacts;
    private int department;
    private int enterprise;
    private int group;
    private int message;
    private int microApp;
    private int profile;
    private int staff;
    private int groupMember;
    private int groupSetting;
    private int category;

    public DataVersion() {
    }

    public DataVersion(Long id, int contacts, int department, int enterprise, int group, int message, int microApp, int profile, int staff, int groupMember, int groupSetting, int category) {
        this.id = id;
        this.contacts = contacts;
        this.department = department;
        this.enterprise = enterprise;
        this.group = group;
        this.message = message;
        this.microApp = microApp;
        this.profile = profile;
        this.staff = staff;
        this.groupMember = groupMember;
        this.groupSetting = groupSetting;
        this.category = category;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getContacts() {
        return contacts;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    public int getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(int enterprise) {
        this.enterprise = enterprise;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getMicroApp() {
        return microApp;
    }

    public void setMicroApp(int microApp) {
        this.microApp = microApp;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public int getStaff() {
        return staff;
    }

    public void setStaff(int staff) {
        this.staff = staff;
    }

    public int getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(int groupMember) {
        this.groupMember = groupMember;
    }

    public int getGroupSetting() {
        return groupSetting;
    }

    public void setGroupSetting(int groupSetting) {
        this.groupSetting = groupSetting;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}

/*
 * Holds one int counter per sync category, each set and read on its own with nothing here
 * comparing or advancing them. Seven names (appCategory, department, enterprise, groupMember,
 * microApp, profile, staff) are also SyncContent field names. contacts, group, groupSetting and
 * message have no same-named field there.
 */
package com.braretia.android.packet.response.body.sync;

public class SyncVersion {
    /**
     * Every counter is a primitive int, so an unset counter reads as zero and cannot be told apart
     * from one explicitly set to zero.
     */
    private int appCategory;
    private int contacts;
    private int department;
    private int enterprise;
    private int group;
    private int groupMember;
    private int groupSetting;
    private int message;
    private int microApp;
    private int profile;
    private int staff;

    public int getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(int appCategory) {
        this.appCategory = appCategory;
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
}

/*
 * Gathers the data of one sync: a deletes record, single enterprise and profile objects, and lists
 * of departments, users, app categories, group settings, group members, micro apps, staff and
 * groups. Each category is an independent field with a plain getter and setter, and nothing here
 * checks or links them. A field that is never set stays null, so callers should tell a null list
 * apart from an empty one.
 */
package com.braretia.android.packet.response.body.sync;

import java.util.List;

public class SyncContent {
    private SyncContentDelete deletes;

    private List<SyncContentDepartment> department;
    private SyncContentEnterprise enterprise;
    private SyncContentProfile profile;

    private List<SyncContentUser> user;
    /**
     * appCategory holds SyncCategory items while microApp holds SyncContentMicroAppCategory items,
     * so the two category lists use different element types.
     */
    private List<SyncCategory> appCategory;

    /**
     * The field and its accessors are spelled groupStting, and any code or key that matches by
     * name must use that exact spelling.
     */
    private List<SyncContentGroupSetting> groupStting;
    private List<SyncContentGroupMember> groupMember;
    private List<SyncContentMicroAppCategory> microApp;

    private List<SyncContentStaff> staff;

    private List<SyncContentGroup> groupInfo;


    public List<SyncCategory> getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(List<SyncCategory> appCategory) {
        this.appCategory = appCategory;
    }

    public SyncContentDelete getDeletes() {
        return deletes;
    }

    public void setDeletes(SyncContentDelete deletes) {
        this.deletes = deletes;
    }

    public SyncContentEnterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(SyncContentEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    public SyncContentProfile getProfile() {
        return profile;
    }

    public void setProfile(SyncContentProfile profile) {
        this.profile = profile;
    }

    public List<SyncContentUser> getUser() {
        return user;
    }

    public void setUser(List<SyncContentUser> user) {
        this.user = user;
    }

    public List<SyncContentDepartment> getDepartment() {
        return department;
    }

    public void setDepartment(List<SyncContentDepartment> department) {
        this.department = department;
    }

    public List<SyncContentGroup> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<SyncContentGroup> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<SyncContentGroupSetting> getGroupStting() {
        return groupStting;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getGroupStting.
     */
    public void setGroupStting(
            List<SyncContentGroupSetting> groupStting) {
        this.groupStting = groupStting;
    }

    public List<SyncContentGroupMember> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(
            List<SyncContentGroupMember> groupMember) {
        this.groupMember = groupMember;
    }

    public List<SyncContentMicroAppCategory> getMicroApp() {
        return microApp;
    }

    public void setMicroApp(List<SyncContentMicroAppCategory> microApp) {
        this.microApp = microApp;
    }

    public List<SyncContentStaff> getStaff() {
        return staff;
    }

    public void setStaff(List<SyncContentStaff> staff) {
        this.staff = staff;
    }

}

/*
 * Holds the settings of one group, keyed by groupId: the adminOnlyOwner, joinCheck and
 * newMemberHistory switches plus the int newMemberHistorys.
 */
package com.braretia.android.packet.response.body.sync;

public class SyncContentGroupSetting {
    private boolean adminOnlyOwner;
    private long groupId;
    private boolean joinCheck;
    /**
     * newMemberHistory and newMemberHistorys differ only by the trailing s. The first is a boolean
     * read by isNewMemberHistory, the second an int read by getNewMemberHistorys, and they are set
     * independently.
     */
    private boolean newMemberHistory;
    private int newMemberHistorys;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public boolean isAdminOnlyOwner() {
        return adminOnlyOwner;
    }

    public void setAdminOnlyOwner(boolean adminOnlyOwner) {
        this.adminOnlyOwner = adminOnlyOwner;
    }

    public boolean isJoinCheck() {
        return joinCheck;
    }

    public void setJoinCheck(boolean joinCheck) {
        this.joinCheck = joinCheck;
    }

    public boolean isNewMemberHistory() {
        return newMemberHistory;
    }

    public void setNewMemberHistory(boolean newMemberHistory) {
        this.newMemberHistory = newMemberHistory;
    }

    public int getNewMemberHistorys() {
        return newMemberHistorys;
    }

    public void setNewMemberHistorys(int newMemberHistorys) {
        this.newMemberHistorys = newMemberHistorys;
    }
}

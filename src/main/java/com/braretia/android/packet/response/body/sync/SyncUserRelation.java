/*
 * Holds one user's relation settings: the blacklist, phoneShare and starFlag switches, an int time
 * beside blacklist and beside starFlag, a remarkName and an int userRelation code. All are mutable
 * fields with plain accessors, and none is derived from another.
 */
package com.braretia.android.packet.response.body.sync;

public class SyncUserRelation {

    private boolean blacklist;
    /**
     * blacklist_time keeps its underscore in getBlacklist_time and setBlacklist_time, unlike
     * starTime, so name-based mapping must use that exact form.
     */
    private int blacklist_time;
    private boolean phoneShare;
    /**
     * remarkName is the only reference field and stays null until set; the rest default to false
     * or zero.
     */
    private String remarkName;
    private boolean starFlag;
    private int starTime;
    /**
     * userRelation is a raw int with no mapping shown here.
     */
    private int userRelation;

    public boolean isBlacklist() {
        return blacklist;
    }

    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
    }

    public int getBlacklist_time() {
        return blacklist_time;
    }

    public void setBlacklist_time(int blacklist_time) {
        this.blacklist_time = blacklist_time;
    }

    public boolean isPhoneShare() {
        return phoneShare;
    }

    public void setPhoneShare(boolean phoneShare) {
        this.phoneShare = phoneShare;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public boolean isStarFlag() {
        return starFlag;
    }

    public void setStarFlag(boolean starFlag) {
        this.starFlag = starFlag;
    }

    public int getStarTime() {
        return starTime;
    }

    public void setStarTime(int starTime) {
        this.starTime = starTime;
    }

    public int getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(int userRelation) {
        this.userRelation = userRelation;
    }
}

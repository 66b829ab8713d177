/*
 * Describes one sub-visit entry with a name, a count, a location and an int status. It implements
 * Serializable so whole instances can be written by Java serialization, for example into Intent
 * extras. All fields are mutable through setters.
 */
package com.braretia.android.ui.visit.bean;

import java.io.Serializable;

public class SubVisit  implements Serializable{
    private String subName;//上柜的名字
    private int visitCount;//上柜的数量
    private String location;//上柜的位置
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SubVisit() {
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Sets only the name and count, leaving location null and status 0.
     */
    public SubVisit(String subName, int visitCount) {
        this.subName = subName;
        this.visitCount = visitCount;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}

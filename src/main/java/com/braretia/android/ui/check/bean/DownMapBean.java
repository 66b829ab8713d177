/*
 * Pairs a Baidu offline-map search record with two int codes, cityType and status, each read and
 * replaced through its own getter and setter.
 */
package com.braretia.android.ui.check.bean;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;

public class DownMapBean {
    /**
     * The setter keeps the given reference without copying it.
     */
    private MKOLSearchRecord mkolSearchRecord;
    private int cityType;
    private int status;

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public MKOLSearchRecord getMkolSearchRecord() {
        return mkolSearchRecord;
    }

    public void setMkolSearchRecord(MKOLSearchRecord mkolSearchRecord) {
        this.mkolSearchRecord = mkolSearchRecord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

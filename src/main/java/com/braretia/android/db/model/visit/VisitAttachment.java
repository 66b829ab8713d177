package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitAttachment implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String path;
    private String address;
    private long dateline;
    private double lat;
    private double lon;
    private long recordId;
    private String name;
    private boolean imageFlag;
    private int gpsFlag;
    private long modifyTime;
    private long modifyUser;
    private long shootingTime;
    private String info;
    private Long goodId;

    public VisitAttachment() {
    }

    public VisitAttachment(Long id, String path, String address, long dateline, double lat, double lon, long recordId, String name, boolean imageFlag, int gpsFlag, long modifyTime, long modifyUser, long shootingTime, String info, Long goodId) {
        this.id = id;
        this.path = path;
        this.address = address;
        this.dateline = dateline;
        this.lat = lat;
        this.lon = lon;
        this.recordId = recordId;
        this.name = name;
        this.imageFlag = imageFlag;
        this.gpsFlag = gpsFlag;
        this.modifyTime = modifyTime;
        this.modifyUser = modifyUser;
        this.shootingTime = shootingTime;
        this.info = info;
        this.goodId = goodId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(boolean imageFlag) {
        this.imageFlag = imageFlag;
    }

    public int getGpsFlag() {
        return gpsFlag;
    }

    public void setGpsFlag(int gpsFlag) {
        this.gpsFlag = gpsFlag;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(long modifyUser) {
        this.modifyUser = modifyUser;
    }

    public long getShootingTime() {
        return shootingTime;
    }

    public void setShootingTime(long shootingTime) {
        this.shootingTime = shootingTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Long getGoodId() {
        return goodId;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }
}

package com.braretia.android.ui.check.entity;

/**
 * A visit of a store as the server lists it: who, when, how long, and where it started and ended.
 */
public class VisitRecordBody {

    private String staffName;
    private String staffPosition;
    private long visitTime;
    private long durationTime;
    private String inAddress;
    private double inLat;
    private double inLng;
    private String outAddress;
    private double outLat;
    private double outLng;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffPosition() {
        return staffPosition;
    }

    public void setStaffPosition(String staffPosition) {
        this.staffPosition = staffPosition;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public double getInLat() {
        return inLat;
    }

    public void setInLat(double inLat) {
        this.inLat = inLat;
    }

    public double getInLng() {
        return inLng;
    }

    public void setInLng(double inLng) {
        this.inLng = inLng;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public double getOutLat() {
        return outLat;
    }

    public void setOutLat(double outLat) {
        this.outLat = outLat;
    }

    public double getOutLng() {
        return outLng;
    }

    public void setOutLng(double outLng) {
        this.outLng = outLng;
    }
}

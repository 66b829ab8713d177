package com.braretia.android.ui.visit.bean;

import com.braretia.android.ui.check.body.MipStore;

/**
 * 进店/离店定位界面的数据: 门店位置和进出店位置
 */
public class VisitLocationBody {
    private MipStore mipStore;
    private String marketName;
    private String markertLocation;
    private double marketLat;
    private double marketLng;
    private String inMarkertName;
    private String inMarkertLocation;
    private double inLat;
    private double inLng;
    private String outMarketName;
    private String outMarketLocation;
    private double outLat;
    private double outLng;
    private int status;
    private String statusString;

    public MipStore getMipStore() {
        return mipStore;
    }

    public void setMipStore(MipStore mipStore) {
        this.mipStore = mipStore;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarkertLocation() {
        return markertLocation;
    }

    public void setMarkertLocation(String markertLocation) {
        this.markertLocation = markertLocation;
    }

    public double getMarketLat() {
        return marketLat;
    }

    public void setMarketLat(double marketLat) {
        this.marketLat = marketLat;
    }

    public double getMarketLng() {
        return marketLng;
    }

    public void setMarketLng(double marketLng) {
        this.marketLng = marketLng;
    }

    public String getInMarkertName() {
        return inMarkertName;
    }

    public void setInMarkertName(String inMarkertName) {
        this.inMarkertName = inMarkertName;
    }

    public String getInMarkertLocation() {
        return inMarkertLocation;
    }

    public void setInMarkertLocation(String inMarkertLocation) {
        this.inMarkertLocation = inMarkertLocation;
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

    public String getOutMarketName() {
        return outMarketName;
    }

    public void setOutMarketName(String outMarketName) {
        this.outMarketName = outMarketName;
    }

    public String getOutMarketLocation() {
        return outMarketLocation;
    }

    public void setOutMarketLocation(String outMarketLocation) {
        this.outMarketLocation = outMarketLocation;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }
}

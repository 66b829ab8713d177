/*
 * Plain data holder for one saved visit result. It holds an address, a longitude and latitude
 * pair, a long dateline, a numeric result with its text, and plain getters and setters.
 */
package com.braretia.android.ui.workspace.barige.dto;

/**
 * Unlike LocationDto, this class does not implement Serializable. It cannot go through Java
 * serialization, for example as a Serializable extra, unless that is added.
 */
public class VisitSaveResultDto {

    private String address;
    /**
     * Longitude and latitude are stored as separate doubles rather than as a point object, so they
     * are set independently.
     */
    private double pointLng;
    private double pointLat;
    private long dateline;
    /**
     * result is a long code, and resultText holds its readable wording.
     */
    private long result;
    private String resultText;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPointLng() {
        return pointLng;
    }

    public void setPointLng(double pointLng) {
        this.pointLng = pointLng;
    }

    public double getPointLat() {
        return pointLat;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}

package com.braretia.android.ui.workspace.barige.dto;

/**
 * A point sent to the page.
 */
public class LocationPointDto {
    private int code;
    private double lat;
    private double lng;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

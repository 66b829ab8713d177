package com.braretia.android.ui.check.body;

/**
 * A GPS fix of the user, in Baidu and GPS coordinates.
 */
public class UserGps {

    private Long id;
    private Long userId;
    private long dateLine;
    private double baiduLat;
    private double baiduLng;
    private double latitude;
    private double longitude;

    public UserGps(Long id, Long userId, long dateLine, double baiduLat, double baiduLng, double latitude, double longitude) {
        this.id = id;
        this.userId = userId;
        this.dateLine = dateLine;
        this.baiduLat = baiduLat;
        this.baiduLng = baiduLng;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public UserGps() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public long getDateLine() {
        return dateLine;
    }

    public void setDateLine(long dateLine) {
        this.dateLine = dateLine;
    }

    public double getBaiduLat() {
        return baiduLat;
    }

    public void setBaiduLat(double baiduLat) {
        this.baiduLat = baiduLat;
    }

    public double getBaiduLng() {
        return baiduLng;
    }

    public void setBaiduLng(double baiduLng) {
        this.baiduLng = baiduLng;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}

/*
 * Serializable holder for a location result: an int code, an address text, and two coordinate
 * points.
 */
package com.braretia.android.ui.workspace.barige.dto;

import java.io.Serializable;

public class LocationDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized copies readable after the class changes,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4125881712513810990L;

    private int code;
    private String address;

    /**
     * Both point and gps share the LocationPointDto type, so the two coordinates can be carried
     * side by side.
     */
    private LocationPointDto point;
    private LocationPointDto gps;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LocationPointDto getPoint() {
        return point;
    }

    public void setPoint(LocationPointDto point) {
        this.point = point;
    }

    public LocationPointDto getGps() {
        return gps;
    }

    public void setGps(LocationPointDto gps) {
        this.gps = gps;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}

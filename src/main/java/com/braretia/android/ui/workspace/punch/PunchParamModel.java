package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.AttendApi;

/**
 * What a punch sends: the schedule id, the place, and 1 when it is outside the range.
 */
public class PunchParamModel {
    private AttendApi attendApi;
    private int punchId;
    private String address;
    private double lat;
    private double lon;
    private int isRange;

    public PunchParamModel(AttendApi attendApi, int punchId, String address, double lat, double lon, int isRange) {
        this.attendApi = attendApi;
        this.punchId = punchId;
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.isRange = isRange;
    }

    public AttendApi getAttendApi() {
        return attendApi;
    }

    public int getPunchId() {
        return punchId;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getIsRange() {
        return isRange;
    }
}

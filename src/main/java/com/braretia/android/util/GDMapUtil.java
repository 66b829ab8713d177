package com.braretia.android.util;

import com.amap.api.maps.model.LatLng;

/**
 * Distance checks on map coordinates for punch-in ranges.
 */
public class GDMapUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Metres between two points on the earth's surface. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** True when the two points are at most scope metres apart. */
    public static boolean range(LatLng position, LatLng center, double scope) {
        return distance(position, center) <= scope;
    }
}

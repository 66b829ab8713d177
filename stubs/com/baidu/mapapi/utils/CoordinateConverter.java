// Stand-in for the Baidu map SDK (a map renderer): converts a point from the given coordinate system to BD-09 (the map's own).
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.util.CoordTrans;

public class CoordinateConverter {

    public enum CoordType {
        /** GCJ-02, the national survey system. */
        COMMON,
        BD09LL
    }

    private CoordType from = CoordType.BD09LL;
    private LatLng coord;

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    public LatLng convert() {
        if (coord == null || from == null) {
            return null;
        }
        if (from == CoordType.COMMON) {
            return CoordTrans.gcjToBaidu(coord);
        }
        return new LatLng(coord.latitude, coord.longitude);
    }
}

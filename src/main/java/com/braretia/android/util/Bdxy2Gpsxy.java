/*
 * Converts one point through Baidu's CoordinateConverter, declaring the input as COMMON
 * coordinates, and returns the converted LatLng.
 */
package com.braretia.android.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class Bdxy2Gpsxy {

    public LatLng bdxy2Gpsxy(LatLng latLng){
        // 坐标转换
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        // sourceLatLng待转换坐标
        converter.coord(latLng);
        return converter.convert();
    }

}

// Stand-in for the Baidu map SDK (a map renderer): a marker on the map, made from MarkerOptions.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean visible;

    Marker(LatLng position, BitmapDescriptor icon, boolean visible, Bundle extraInfo) {
        super(extraInfo);
        this.position = position;
        this.icon = icon;
        this.visible = visible;
    }

    public LatLng getPosition() {
        return position;
    }
}

package com.braretia.android.ui.check.entity.event;

import com.baidu.mapapi.model.LatLng;

/**
 * The point picked on the map, with its name and address; widget names the form field it is for.
 */
public class MapAddressEvent {

    private LatLng latLng;
    private String store;
    private String address;
    private String widget;

    public MapAddressEvent() {
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWidget() {
        return widget;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }
}

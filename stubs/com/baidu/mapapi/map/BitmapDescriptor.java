// Stand-in for the Baidu map SDK (a map renderer): a marker image, named by its drawable resource.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}

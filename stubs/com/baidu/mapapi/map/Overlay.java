// Stand-in for the Baidu map SDK (a map renderer): something put on the map by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {

    final Bundle extraInfo;

    Overlay(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}

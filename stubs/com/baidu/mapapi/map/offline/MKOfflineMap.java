// Stand-in for the Baidu map SDK (a map renderer): offline maps; there is no map server, so the city list is empty and nothing is downloaded.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOfflineMap {

    public static final int TYPE_DOWNLOAD_UPDATE = 0;

    private MKOfflineMapListener mListener;

    public boolean init(MKOfflineMapListener listener) {
        mListener = listener;
        return true;
    }

    public ArrayList<MKOLSearchRecord> getOfflineCityList() {
        return new ArrayList<>();
    }

    /** No city has offline data here. */
    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return null;
    }

    /** There is no city to download. */
    public boolean start(int cityId) {
        return false;
    }

    public boolean pause(int cityId) {
        return false;
    }

    public boolean remove(int cityId) {
        return false;
    }

    public void destroy() {
        mListener = null;
    }
}

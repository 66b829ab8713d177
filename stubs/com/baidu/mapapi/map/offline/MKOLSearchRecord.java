// Stand-in for the Baidu map SDK (a map renderer): a city in the offline-map list.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOLSearchRecord {

    public int cityID;
    public String cityName;
    public int cityType;
    public long dataSize;
    public ArrayList<MKOLSearchRecord> childCities;
}

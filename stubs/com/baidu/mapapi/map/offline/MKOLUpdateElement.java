// Stand-in for the Baidu map SDK (a map renderer): the download state of one city's offline map.
package com.baidu.mapapi.map.offline;

public class MKOLUpdateElement {

    public static final int FINISHED = 4;

    public int cityID;
    public int status;
    /** Percent downloaded. */
    public int ratio;
}

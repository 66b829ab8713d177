// Stand-in for the Baidu map SDK (a map renderer): the order of nearby-search results.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}

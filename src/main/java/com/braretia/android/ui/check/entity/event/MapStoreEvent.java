package com.braretia.android.ui.check.entity.event;

import com.baidu.mapapi.search.core.PoiInfo;
import com.braretia.android.ui.check.body.ExamineStore;

/**
 * The store chosen on the map (null when none was tapped) and the nearest POI to it.
 */
public class MapStoreEvent {

    private ExamineStore examineStore;
    private PoiInfo poi;

    public MapStoreEvent(ExamineStore examineStore, PoiInfo poi) {
        this.examineStore = examineStore;
        this.poi = poi;
    }

    public ExamineStore getExamineStore() {
        return examineStore;
    }

    public void setExamineStore(ExamineStore examineStore) {
        this.examineStore = examineStore;
    }

    public PoiInfo getPoi() {
        return poi;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }
}

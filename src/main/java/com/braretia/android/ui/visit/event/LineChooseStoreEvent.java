/*
 * Plain mutable carrier for a list of LineStoreRef entries and a refresh flag. The list starts
 * null and the flag false until the setters are called; the getter returns the same list reference
 * that was set.
 */
package com.braretia.android.ui.visit.event;

import com.braretia.android.db.model.visit.LineStoreRef;

import java.util.List;

/**
 * 跟据线路点选门店
 */
public class LineChooseStoreEvent {
    /**
     * 选择改线路后集合
     */
    private List<LineStoreRef> storeRefs;

    /***
     * 是否需要重新刷新
     */
    private boolean refresh;

    public List<LineStoreRef> getStoreRefs() {
        return storeRefs;
    }

    public void setStoreRefs(List<LineStoreRef> storeRefs) {
        this.storeRefs = storeRefs;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}

package com.braretia.android.ui.check.body;

/**
 * A visit plan line as listed: its id, name and the number of its stores still in use.
 */
public class PlanLineBody {

    private long lineId;
    private String name;
    private int storeCount;

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }
}

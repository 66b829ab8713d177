/*
 * Pairs a name string with a long normId; name reads null and normId reads 0 until their setters
 * run.
 */
package com.braretia.android.ui.check.bean;

public class NormIdsDto {

    private String name;
    private long normId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNormId() {
        return normId;
    }

    public void setNormId(long normId) {
        this.normId = normId;
    }
}

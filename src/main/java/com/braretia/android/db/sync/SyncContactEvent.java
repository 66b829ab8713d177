/*
 * Holds one boolean flag, given at construction and readable or replaceable later through its
 * getter and setter.
 */
package com.braretia.android.db.sync;

/**
 * 同步联系人
 */

public class SyncContactEvent {
    private boolean isAdd;

    public SyncContactEvent(boolean isAdd){
        this.isAdd=isAdd;
    }
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}

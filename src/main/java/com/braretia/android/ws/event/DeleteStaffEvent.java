/*
 * Event carrying a staff id together with an isAdd flag; the constructor sets both, and either can
 * be changed later through its setter.
 */
package com.braretia.android.ws.event;

public class DeleteStaffEvent {
    private boolean isAdd;

    private long staffId;

    public DeleteStaffEvent(boolean isAdd,long staffId) {
        this.isAdd = isAdd;

        this.staffId = staffId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }


    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }
}

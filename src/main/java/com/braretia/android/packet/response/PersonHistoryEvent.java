/*
 * Carries one Boolean flag that starts as null, so unboxing getDelete() into a boolean before it
 * is set throws NullPointerException.
 */
package com.braretia.android.packet.response;

public class PersonHistoryEvent {

    /**
     * isDelete : true
     */

    private Boolean isDelete;

    public Boolean getDelete() {
        return isDelete;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }
}

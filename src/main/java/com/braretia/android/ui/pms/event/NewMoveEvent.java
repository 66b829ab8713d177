/*
 * Event carrying one string that is fixed at construction.
 */
package com.braretia.android.ui.pms.event;

public class NewMoveEvent {
    private String scuss;

    public NewMoveEvent(String scuss){
        this.scuss = scuss;
    }
}

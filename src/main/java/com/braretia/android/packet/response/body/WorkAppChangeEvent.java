/*
 * Carries one closed flag with a plain getter and setter; it reads false until setClosed(true) is
 * called.
 */
package com.braretia.android.packet.response.body;

public class WorkAppChangeEvent {

    /**
     * isClosed : false
     */

    private boolean isClosed;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }
}

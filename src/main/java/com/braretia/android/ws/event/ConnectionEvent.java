/*
 * Carries one connection flag, fixed at construction and read back through isConnect.
 */
package com.braretia.android.ws.event;

public class ConnectionEvent {

    private final boolean connect;

    public ConnectionEvent(boolean connect) {
        this.connect =connect;
    }

    public boolean isConnect() {
        return connect;
    }
}

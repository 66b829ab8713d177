/*
 * Pairs a closed flag with the long id of an app. The only constructor sets both, and there is no
 * no-arg constructor. Either value can be changed later through its setter.
 */
package com.braretia.android.packet.response.body;

public class WorkAppCloseEvent {

    private boolean closed;
    private long appId;


    public WorkAppCloseEvent(boolean closed, long appId) {
        this.closed = closed;
        this.appId = appId;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }
}

/*
 * Carries one refresh flag, which must be passed to the only constructor because declaring it
 * removes the default no-arg one. setRefresh can change the flag later.
 */
package com.braretia.android.packet.response;

public class WorkAppReloadEvent {

    private boolean isRefresh;

    public WorkAppReloadEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}

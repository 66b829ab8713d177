/*
 * Wraps a single refresh flag given to the only constructor, so no no-arg constructor exists. The
 * setter can overwrite the flag afterward.
 */
package com.braretia.android.packet.response.body;

public class ChatOfflineEvent {
    private boolean isRefresh;

    public ChatOfflineEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}

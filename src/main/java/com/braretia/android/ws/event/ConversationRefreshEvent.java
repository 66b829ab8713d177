/*
 * Event holding whether a conversation refresh happened; the constructor sets the flag and
 * setRefreshed can change it afterwards.
 */
package com.braretia.android.ws.event;

public class ConversationRefreshEvent {

    private boolean isRefreshed;

    public ConversationRefreshEvent(boolean isRefreshed) {
        this.isRefreshed=isRefreshed;
    }

    public boolean isRefreshed() {
        return isRefreshed;
    }

    public void setRefreshed(boolean refreshed) {
        isRefreshed = refreshed;
    }

    
}

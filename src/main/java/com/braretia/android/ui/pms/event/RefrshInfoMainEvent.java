/*
 * Event holding one integer refresh value, which starts at 1 until set.
 */
package com.braretia.android.ui.pms.event;

public class RefrshInfoMainEvent {
    private int refresh=1;

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}

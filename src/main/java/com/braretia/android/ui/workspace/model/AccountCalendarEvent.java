/*
 * Carries one flag telling a receiver whether to reload; the setter can change it after
 * construction.
 */
package com.braretia.android.ui.workspace.model;

public class AccountCalendarEvent {
    //是否刷新 true 代表刷新
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public AccountCalendarEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}

/*
 * Carries one flag telling a receiver whether to reload the list; the setter can change it after
 * construction.
 */
package com.braretia.android.ui.workspace.model;

public class AccountListEvent {
    //当前是否需要刷新列表
    private boolean isRefresh;

    public AccountListEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}

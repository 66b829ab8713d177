/*
 * Integer constants 0 to 4 for check status: no update, visiting, left without update, updated and
 * changed.
 */
package com.braretia.android.ui.check;

public interface CheckStatus {
    /**
     * 无更新
     */
    int NO_UPDATE = 0;
    /**
     *  正在巡检
     */
    int VISITING = 1;
    /**
     * 离开，无更新
     */
    int LEAVE_NO_UPDATE = 2;
    /**
     * 已更新(处置)
     */
    int UPDATED = 3;
    /**
     *  已变更(自身变更)
     */
    int CHANGED = 4;
}

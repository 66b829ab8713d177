package com.braretia.android.ui.workspace.punch;

/**
 * Result of locating before a punch: the schedule to punch, the place and whether it lies in the
 * punch range; onFail when no place or schedule was found.
 */
public interface PunchMarkCallBack {

    void onSuccess(int id, String address, double latitude, double longitude, boolean isRange);

    void onFail();
}

/*
 * Callback with no data that signals whether a location step succeeded or failed.
 */
package com.braretia.android.logic.callback;

public interface IGetLocation {
    void onSuccess();

    void onFail();
}

/*
 * Callback contract with two no-argument methods, one to update a selection state and one to
 * cancel it.
 */
package com.braretia.android.ui.visit.calander.interf;

public interface OnAdapterSelectListener {
    void updateSelectState();
    void cancelSelectState();
}

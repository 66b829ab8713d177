package com.braretia.android.ui.check.bean;

/**
 * Posted when the store search in the work tab is opened.
 */
public class SearchEvent {

    public SearchEvent() {
    }
}

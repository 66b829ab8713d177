/*
 * Event type with one private integer field that starts at 0.
 */
package com.braretia.android.ui.pms.event;

public class SalaryApprovalEvent {
    private int anInt;
}

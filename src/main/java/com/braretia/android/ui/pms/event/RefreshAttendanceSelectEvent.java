/*
 * Empty event type whose arrival alone carries the signal.
 */
package com.braretia.android.ui.pms.event;

public class RefreshAttendanceSelectEvent {
}

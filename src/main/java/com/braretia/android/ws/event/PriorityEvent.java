/*
 * Event pairing a type from the nested Event enum with an untyped payload.
 */
package com.braretia.android.ws.event;

public class PriorityEvent {

    public  Event event;
    public Object object;

    public enum Event{
        MSG_RECEIVED_MESSAGE,
        MSG_GROUP_NTF,
        MSG_WORK_APP;
    }
}

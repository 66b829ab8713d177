/*
 * Event pairing an Event type with an UnreadEntity payload; the no-argument constructor leaves
 * both null, and the other sets only the type.
 */
package com.braretia.android.ws.event;

import com.braretia.android.db.model.im.UnreadEntity;

public class UnreadEvent {
    public Event event;
    public UnreadEntity entity;

    public UnreadEvent(Event event) {
        this.event = event;
    }

    public UnreadEvent() {
    }

    public enum Event {
        UNREAD_MSG_LIST_OK, // 未读信息拉取成功
        UNREAD_MSG_RECEIVED, //　收到未读信息
        SESSION_READED_UNREAD_MSG,  // 阅读完未读信息
    }
}

package com.braretia.android.ws.event;

import com.braretia.android.db.model.im.MessageEntity;

/**
 * Outcome of sending one message, for the chat screen.
 */
public class MessageEvent {
    private Event event;
    private MessageEntity messageEntity;

    public MessageEvent() {
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
    }

    public enum Event {
        SENDING_MESSAGE,
        SEND_MESSAGE_OK,
        SEND_MESSAGE_FAILURE
    }
}

package com.braretia.android.ws.event;

public class MessageEvent {
    private String event;
    private String messageEntity;

    public MessageEvent() {
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(String messageEntity) {
        this.messageEntity = messageEntity;
    }
}

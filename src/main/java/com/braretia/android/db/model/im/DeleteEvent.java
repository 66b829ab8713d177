package com.braretia.android.db.model.im;

public class DeleteEvent {
    private MessageEntity messageEntity;

    public DeleteEvent() {
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
    }
}

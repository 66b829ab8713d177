package com.braretia.android.db.model.im;

public class DeleteEvent {
    private String messageEntity;

    public DeleteEvent() {
    }

    public String getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(String messageEntity) {
        this.messageEntity = messageEntity;
    }
}

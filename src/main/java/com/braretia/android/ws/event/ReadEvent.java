/*
 * Holds one MessageEntity, reachable through the public field or the getter and setter; it stays
 * null until set.
 */
package com.braretia.android.ws.event;

import com.braretia.android.db.model.im.MessageEntity;

public class ReadEvent {

   public MessageEntity messageEntity;

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }

    public void setMessageEntity(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
    }
}

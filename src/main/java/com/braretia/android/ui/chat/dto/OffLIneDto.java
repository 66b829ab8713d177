package com.braretia.android.ui.chat.dto;

import java.util.List;

/**
 * Request body of packet 205: acknowledges the ids of the offline messages that were received.
 */
public class OffLIneDto {

    private List<Long> messages;

    public List<Long> getMessages() {
        return messages;
    }

    public void setMessages(List<Long> messages) {
        this.messages = messages;
    }
}

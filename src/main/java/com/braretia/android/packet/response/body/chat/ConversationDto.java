/*
 * Wraps a list of ConversationBody entries; the list stays null until setConversations is called.
 */
package com.braretia.android.packet.response.body.chat;

import java.util.List;

public class ConversationDto {
    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors.
     */
    List<ConversationBody> conversations;

    public List<ConversationBody> getConversations() {
        return conversations;
    }

    public void setConversations(List<ConversationBody> conversations) {
        this.conversations = conversations;
    }
}

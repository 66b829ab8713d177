/*
 * Wraps a list of ConversationUnknowBody records. The list is null until set, and the setter
 * stores the given list itself rather than a copy.
 */
package com.braretia.android.packet.response;

import java.util.List;

public class ConversationUnknowDto {

    /**
     * Package-private, so other classes in this package can read or replace the list without going
     * through the setter.
     */
    List<ConversationUnknowBody> conversations;

    public List<ConversationUnknowBody> getConversations() {
        return conversations;
    }

    public void setConversations(List<ConversationUnknowBody> conversations) {
        this.conversations = conversations;
    }


}

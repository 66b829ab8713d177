package com.braretia.android.packet.response.body.chat;

public class ConversationCreateBody {

    public ConversationCreateBody() {
    }
}

package com.braretia.android.packet.response.body.chat.message;

public class MessageFile {

    public MessageFile() {
    }
}

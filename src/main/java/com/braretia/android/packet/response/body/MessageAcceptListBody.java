package com.braretia.android.packet.response.body;

public class MessageAcceptListBody {

    public MessageAcceptListBody() {
    }
}

package com.braretia.android.packet.response.body;

public class DeleteMessageBody {

    public DeleteMessageBody() {
    }
}

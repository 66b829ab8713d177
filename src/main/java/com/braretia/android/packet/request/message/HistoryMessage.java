package com.braretia.android.packet.request.message;

public class HistoryMessage {

    public HistoryMessage() {
    }
}

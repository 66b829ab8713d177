package com.braretia.android.packet.request.message;

public class HistoryDto {

    public HistoryDto() {
    }
}

package com.braretia.android.packet.request;

public class QrLoginPcDto {

    public QrLoginPcDto() {
    }
}

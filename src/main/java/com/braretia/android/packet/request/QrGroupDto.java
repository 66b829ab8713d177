package com.braretia.android.packet.request;

public class QrGroupDto {

    public QrGroupDto() {
    }
}

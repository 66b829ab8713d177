package com.braretia.android.packet.request.message;

public class ReceiveMessageDto {
    private String data;

    public ReceiveMessageDto() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

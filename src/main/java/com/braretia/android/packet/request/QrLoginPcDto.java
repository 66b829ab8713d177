package com.braretia.android.packet.request;

public class QrLoginPcDto {
    private String qrcode;

    public QrLoginPcDto() {
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}

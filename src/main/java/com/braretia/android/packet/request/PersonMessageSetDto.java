package com.braretia.android.packet.request;

public class PersonMessageSetDto {
    private int showMessage;
    private int disturb;

    public PersonMessageSetDto() {
    }

    public int getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(int showMessage) {
        this.showMessage = showMessage;
    }

    public int getDisturb() {
        return disturb;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }
}

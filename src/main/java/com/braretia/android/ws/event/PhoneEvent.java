package com.braretia.android.ws.event;

public class PhoneEvent {
    private String phone;

    public PhoneEvent() {
    }

    public PhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

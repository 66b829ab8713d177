package com.braretia.android.packet.response.body;

public class MessageAcceptListBody {
    private String receivers;

    public MessageAcceptListBody() {
    }

    public String getReceivers() {
        return receivers;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }

    public static class ReceiversBean {

        public ReceiversBean() {
        }
    }
}

package com.braretia.android.packet.request.message;

public class ReceiveMessageDto {
    private DataBean data;

    public ReceiveMessageDto() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public DataBean() {
        }
    }
}

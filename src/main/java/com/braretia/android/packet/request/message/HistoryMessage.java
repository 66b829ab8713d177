package com.braretia.android.packet.request.message;

public class HistoryMessage {
    private String messages;

    public HistoryMessage() {
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public static class MessagesBean {

        public MessagesBean() {
        }
    }
}

package com.braretia.android.packet.request;

public class UnreadNumberBodyDto {
    private String messages;

    public UnreadNumberBodyDto() {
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

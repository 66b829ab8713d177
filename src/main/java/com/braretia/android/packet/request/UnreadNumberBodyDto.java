package com.braretia.android.packet.request;

import java.util.List;

public class UnreadNumberBodyDto {
    private List<UnreadNumberBodyDto.MessagesBean> messages;

    public UnreadNumberBodyDto() {
    }

    public List<UnreadNumberBodyDto.MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<UnreadNumberBodyDto.MessagesBean> messages) {
        this.messages = messages;
    }

    public static class MessagesBean {
        private long id;
        private int unreads;

        public MessagesBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getUnreads() {
            return unreads;
        }

        public void setUnreads(int unreads) {
            this.unreads = unreads;
        }
    }
}

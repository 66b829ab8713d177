package com.braretia.android.packet.request.message;

import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.dict.MessageType;
import java.util.List;

public class HistoryMessage {
    private List<HistoryMessage.MessagesBean> messages;

    public HistoryMessage() {
    }

    public List<HistoryMessage.MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<HistoryMessage.MessagesBean> messages) {
        this.messages = messages;
    }

    public static class MessagesBean {
        private String content;
        private MessageType type;
        private long messageID;
        private UserDto pusher;
        private long dateline;
        private long conversationID;
        private int conversationType;
        private boolean read;
        private int unreads;

        public MessagesBean() {
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public MessageType getType() {
            return type;
        }

        public void setType(MessageType type) {
            this.type = type;
        }

        public long getMessageID() {
            return messageID;
        }

        public void setMessageID(long messageID) {
            this.messageID = messageID;
        }

        public UserDto getPusher() {
            return pusher;
        }

        public void setPusher(UserDto pusher) {
            this.pusher = pusher;
        }

        public long getDateline() {
            return dateline;
        }

        public void setDateline(long dateline) {
            this.dateline = dateline;
        }

        public long getConversationID() {
            return conversationID;
        }

        public void setConversationID(long conversationID) {
            this.conversationID = conversationID;
        }

        public int getConversationType() {
            return conversationType;
        }

        public void setConversationType(int conversationType) {
            this.conversationType = conversationType;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public int getUnreads() {
            return unreads;
        }

        public void setUnreads(int unreads) {
            this.unreads = unreads;
        }
    }
}

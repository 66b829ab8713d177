package com.braretia.android.packet.response.body;

import java.util.List;

public class MessageAcceptListBody {
    private List<MessageAcceptListBody.ReceiversBean> receivers;

    public MessageAcceptListBody() {
    }

    public List<MessageAcceptListBody.ReceiversBean> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<MessageAcceptListBody.ReceiversBean> receivers) {
        this.receivers = receivers;
    }

    public static class ReceiversBean {
        private boolean read;
        private long id;

        public ReceiversBean() {
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}

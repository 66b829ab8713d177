package com.braretia.android.packet.response.body;

public class ContentBody {
    private ContentBean content;

    public ContentBody() {
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private int operation;

        public ContentBean() {
        }

        public int getOperation() {
            return operation;
        }

        public void setOperation(int operation) {
            this.operation = operation;
        }
    }
}

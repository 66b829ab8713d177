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

        public ContentBean() {
        }
    }
}

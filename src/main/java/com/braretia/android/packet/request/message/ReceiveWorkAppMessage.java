package com.braretia.android.packet.request.message;

import java.util.List;

public class ReceiveWorkAppMessage {
    private AppBean app;
    private long timeline;
    private String title;
    private String viewlink;
    private List<ReceiveWorkAppMessage.ContentBean> content;

    public ReceiveWorkAppMessage() {
    }

    public AppBean getApp() {
        return app;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewlink() {
        return viewlink;
    }

    public void setViewlink(String viewlink) {
        this.viewlink = viewlink;
    }

    public List<ReceiveWorkAppMessage.ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ReceiveWorkAppMessage.ContentBean> content) {
        this.content = content;
    }

    public static class AppBean {
        private long id;
        private String color;
        private String avatar;
        private String name;

        public AppBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ContentBean {
        private String image;
        private int status;
        private String statusColor;
        private String title;
        private String value;
        private int type;

        public ContentBean() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

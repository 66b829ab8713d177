package com.braretia.android.packet.request.message;

public class AppWorkMessage {
    private long timeline;
    private String app;
    private String title;
    private String viewlink;
    private String content;

    public AppWorkMessage() {
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class ContentBean {

        public ContentBean() {
        }
    }
}

package com.braretia.android.packet.response.body;

import com.braretia.android.packet.UserDto;
import java.util.List;

public class MessageNormalDto {
    private MessageNormalDto.ContentBeanX content;
    private long messageID;
    private long dateline;
    private UserDto pusher;
    private long conversationID;

    public MessageNormalDto() {
    }

    public MessageNormalDto.ContentBeanX getContent() {
        return content;
    }

    public void setContent(MessageNormalDto.ContentBeanX content) {
        this.content = content;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public UserDto getPusher() {
        return pusher;
    }

    public void setPusher(UserDto pusher) {
        this.pusher = pusher;
    }

    public long getConversationID() {
        return conversationID;
    }

    public void setConversationID(long conversationID) {
        this.conversationID = conversationID;
    }

    public static class ContentBeanX {
        private AppBean app;
        private String title;
        private String viewlink;
        private List<MessageNormalDto.ContentBeanX.ContentBean> content;

        public ContentBeanX() {
        }

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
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

        public List<MessageNormalDto.ContentBeanX.ContentBean> getContent() {
            return content;
        }

        public void setContent(List<MessageNormalDto.ContentBeanX.ContentBean> content) {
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
            private String stausColor;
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

            public String getStausColor() {
                return stausColor;
            }

            public void setStausColor(String stausColor) {
                this.stausColor = stausColor;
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
}

package com.braretia.android.db.model.im;

import java.io.Serializable;

public class Conversation implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private boolean idDelete;
    private long conversationId;
    private String content;
    private long targetId;
    private int conversationType;
    private String title;
    private boolean top;
    private long messageId;
    private long pusherId;
    private String name;
    private long lastTime;
    private boolean dnd;
    private String avatar;

    public Conversation() {
    }

    public Conversation(Long id, boolean idDelete, long conversationId, String content, long targetId, int conversationType, String title, boolean top, long messageId, long pusherId, String name, long lastTime, boolean dnd, String avatar) {
        this.id = id;
        this.idDelete = idDelete;
        this.conversationId = conversationId;
        this.content = content;
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.title = title;
        this.top = top;
        this.messageId = messageId;
        this.pusherId = pusherId;
        this.name = name;
        this.lastTime = lastTime;
        this.dnd = dnd;
        this.avatar = avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIdDelete() {
        return idDelete;
    }

    public void setIdDelete(boolean idDelete) {
        this.idDelete = idDelete;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getPusherId() {
        return pusherId;
    }

    public void setPusherId(long pusherId) {
        this.pusherId = pusherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean getDnd() {
        return dnd;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

package com.braretia.android.db.model;

import java.io.Serializable;

public class Group implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private int userCnt;
    private String avatar;
    private long groupId;
    private long conversationId;
    private int type;
    private long deptId;
    private long owner;
    private String qrcode;
    private long attachmentId;

    public Group() {
    }

    public Group(Long id, String name, int userCnt, String avatar, long groupId, long conversationId, int type, long deptId, long owner, String qrcode, long attachmentId) {
        this.id = id;
        this.name = name;
        this.userCnt = userCnt;
        this.avatar = avatar;
        this.groupId = groupId;
        this.conversationId = conversationId;
        this.type = type;
        this.deptId = deptId;
        this.owner = owner;
        this.qrcode = qrcode;
        this.attachmentId = attachmentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }
}

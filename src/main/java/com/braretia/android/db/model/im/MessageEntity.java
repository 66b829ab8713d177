package com.braretia.android.db.model.im;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long messageId;
    private long targetId;
    private int operation;
    private long conversationId;
    private int direction;
    private long userId;
    private long dateline;
    private int sendStatus;
    private String content;
    private int type;
    private String filePath;
    private int conversationType;
    private int unReads;
    private int duration;
    private String imageUrl;
    private String address;
    private double latitude;
    private double longitude;
    private long cardId;
    private long attachmentId;
    private int isRead;
    private long appId;
    private int fileType;
    private long fileSize;
    private String color;

    public MessageEntity() {
    }

    public MessageEntity(Long id, long messageId, long targetId, int operation, long conversationId, int direction, long userId, long dateline, int sendStatus, String content, int type, String filePath, int conversationType, int unReads, int duration, String imageUrl, String address, double latitude, double longitude, long cardId, long attachmentId, int isRead, long appId, int fileType, long fileSize, String color) {
        this.id = id;
        this.messageId = messageId;
        this.targetId = targetId;
        this.operation = operation;
        this.conversationId = conversationId;
        this.direction = direction;
        this.userId = userId;
        this.dateline = dateline;
        this.sendStatus = sendStatus;
        this.content = content;
        this.type = type;
        this.filePath = filePath;
        this.conversationType = conversationType;
        this.unReads = unReads;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cardId = cardId;
        this.attachmentId = attachmentId;
        this.isRead = isRead;
        this.appId = appId;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.color = color;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getUnReads() {
        return unReads;
    }

    public void setUnReads(int unReads) {
        this.unReads = unReads;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

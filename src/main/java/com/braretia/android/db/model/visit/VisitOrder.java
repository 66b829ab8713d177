package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitOrder implements Serializable {
    private static final long serialVersionUID = 1L;
    private String visitOrderItemList;
    private long sendTime;
    private String senderName;
    private String senderPhone;
    private String remark;
    private Long id;
    private String code;
    private long creater;
    private long createTime;
    private long recordId;

    public VisitOrder() {
    }

    public String getVisitOrderItemList() {
        return visitOrderItemList;
    }

    public void setVisitOrderItemList(String visitOrderItemList) {
        this.visitOrderItemList = visitOrderItemList;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}

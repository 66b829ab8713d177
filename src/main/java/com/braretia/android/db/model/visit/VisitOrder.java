package com.braretia.android.db.model.visit;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.VisitOrderItemDao;
import java.io.Serializable;
import java.util.List;
import org.greenrobot.greendao.DaoException;

public class VisitOrder implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long sendTime;
    private String senderName;
    private String senderPhone;
    private String remark;
    private String code;
    private long creater;
    private long createTime;
    private long recordId;
    private List<VisitOrderItem> visitOrderItemList;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public VisitOrder() {
    }

    public VisitOrder(Long id, long sendTime, String senderName, String senderPhone, String remark, String code, long creater, long createTime, long recordId) {
        this.id = id;
        this.sendTime = sendTime;
        this.senderName = senderName;
        this.senderPhone = senderPhone;
        this.remark = remark;
        this.code = code;
        this.creater = creater;
        this.createTime = createTime;
        this.recordId = recordId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public List<VisitOrderItem> getVisitOrderItemList() {
        if (visitOrderItemList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VisitOrderItemDao targetDao = daoSession.getVisitOrderItemDao();
            List<VisitOrderItem> visitOrderItemListNew = targetDao._queryVisitOrder_VisitOrderItemList(id);
            synchronized (this) {
                if (visitOrderItemList == null) {
                    visitOrderItemList = visitOrderItemListNew;
                }
            }
        }
        return visitOrderItemList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetVisitOrderItemList() {
        visitOrderItemList = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}

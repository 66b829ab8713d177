package com.braretia.android.db.model.visit;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.VisitAttachmentDao;
import java.io.Serializable;
import org.greenrobot.greendao.DaoException;

public class VisitProjectData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String value;
    private boolean imageFlag;
    private long projectId;
    private long projectItemId;
    private long recordId;
    private long creater;
    private long createTime;
    private Long attachmentId;
    private long goodsId;
    private String name;
    private transient Long visitAttachment__resolvedKey;
    private VisitAttachment visitAttachment;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public VisitProjectData() {
    }

    public VisitProjectData(Long id, String value, boolean imageFlag, long projectId, long projectItemId, long recordId, long creater, long createTime, Long attachmentId, long goodsId, String name) {
        this.id = id;
        this.value = value;
        this.imageFlag = imageFlag;
        this.projectId = projectId;
        this.projectItemId = projectItemId;
        this.recordId = recordId;
        this.creater = creater;
        this.createTime = createTime;
        this.attachmentId = attachmentId;
        this.goodsId = goodsId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(boolean imageFlag) {
        this.imageFlag = imageFlag;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(long projectItemId) {
        this.projectItemId = projectItemId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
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

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisitAttachment(VisitAttachment visitAttachment) {
        synchronized (this) {
            this.visitAttachment = visitAttachment;
            attachmentId = visitAttachment == null ? null : visitAttachment.getId();
            visitAttachment__resolvedKey = attachmentId;
        }
    }

    public VisitAttachment getVisitAttachment() {
        Long __key = this.attachmentId;
        if (visitAttachment__resolvedKey == null || !visitAttachment__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VisitAttachmentDao targetDao = daoSession.getVisitAttachmentDao();
            VisitAttachment visitAttachmentNew = targetDao.load(__key);
            synchronized (this) {
                visitAttachment = visitAttachmentNew;
                visitAttachment__resolvedKey = __key;
            }
        }
        return visitAttachment;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}

package com.braretia.android.ui.check.body;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.ExamineStoreDao;
import com.braretia.android.dao.MipExamineDao;
import org.greenrobot.greendao.DaoException;

public class MipExamine {

    private Long id;
    private int auditMonth;
    private Long city;
    private long collectionTime;
    private long createTime;
    private Long creater;
    private int deleteFlag;
    private int duration;
    private Long employeeId;
    private Long examineStoreId;
    private long inTime;
    private String officeId;
    private long outTime;
    private int serialNo;
    private int status;
    private int syncStatus;
    private int type;
    private long updateTime;
    private Long updater;
    private long uploadTime;
    private Long visitedEmployee;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MipExamineDao myDao;

    private ExamineStore examineStore;
    private transient Long examineStore__resolvedKey;

    public MipExamine(Long id, int auditMonth, Long city, long collectionTime, long createTime, Long creater, int deleteFlag, int duration, Long employeeId, Long examineStoreId, long inTime, String officeId, long outTime, int serialNo, int status, int syncStatus, int type, long updateTime, Long updater, long uploadTime, Long visitedEmployee) {
        this.id = id;
        this.auditMonth = auditMonth;
        this.city = city;
        this.collectionTime = collectionTime;
        this.createTime = createTime;
        this.creater = creater;
        this.deleteFlag = deleteFlag;
        this.duration = duration;
        this.employeeId = employeeId;
        this.examineStoreId = examineStoreId;
        this.inTime = inTime;
        this.officeId = officeId;
        this.outTime = outTime;
        this.serialNo = serialNo;
        this.status = status;
        this.syncStatus = syncStatus;
        this.type = type;
        this.updateTime = updateTime;
        this.updater = updater;
        this.uploadTime = uploadTime;
        this.visitedEmployee = visitedEmployee;
    }

    public MipExamine() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAuditMonth() {
        return auditMonth;
    }

    public void setAuditMonth(int auditMonth) {
        this.auditMonth = auditMonth;
    }

    public Long getCity() {
        return city;
    }

    public void setCity(Long city) {
        this.city = city;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getExamineStoreId() {
        return examineStoreId;
    }

    public void setExamineStoreId(Long examineStoreId) {
        this.examineStoreId = examineStoreId;
    }

    public long getInTime() {
        return inTime;
    }

    public void setInTime(long inTime) {
        this.inTime = inTime;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Long getVisitedEmployee() {
        return visitedEmployee;
    }

    public void setVisitedEmployee(Long visitedEmployee) {
        this.visitedEmployee = visitedEmployee;
    }

    /** To-one relationship, resolved on first access. */
    public ExamineStore getExamineStore() {
        Long __key = this.examineStoreId;
        if (examineStore__resolvedKey == null || !examineStore__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineStoreDao targetDao = daoSession.getExamineStoreDao();
            ExamineStore examineStoreNew = targetDao.load(__key);
            synchronized (this) {
                examineStore = examineStoreNew;
                examineStore__resolvedKey = __key;
            }
        }
        return examineStore;
    }

    public void setExamineStore(ExamineStore examineStore) {
        synchronized (this) {
            this.examineStore = examineStore;
            examineStoreId = examineStore == null ? null : examineStore.getId();
            examineStore__resolvedKey = examineStoreId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMipExamineDao() : null;
    }

}

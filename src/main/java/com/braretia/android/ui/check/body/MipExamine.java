package com.braretia.android.ui.check.body;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.ExamineActivityDao;
import com.braretia.android.dao.ExamineActivityImageDao;
import com.braretia.android.dao.ExamineAttachmentDao;
import com.braretia.android.dao.ExamineGatherAbnormalDataDao;
import com.braretia.android.dao.ExamineGatherAbnormalImageDao;
import com.braretia.android.dao.ExamineGatherDataDao;
import com.braretia.android.dao.ExamineGoodInfoCollectionDao;
import com.braretia.android.dao.ExamineGoodtypeRowImageDao;
import com.braretia.android.dao.ExamineGoodtypeRowsDao;
import com.braretia.android.dao.ExamineStoreDao;
import com.braretia.android.dao.ExamineStoreImageDao;
import com.braretia.android.dao.MipExamineDao;
import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * A store check (visit) record, with the data recorded in it keyed by its id.
 */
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
    private int promotionStoreFlag;
    private List<ExamineActivity> examineActivityList;
    private List<ExamineAttachment> attachmentList;
    private List<ExamineGatherData> gatherDataList;
    private List<ExamineGatherAbnormalData> abnormalDataList;
    private List<ExamineGatherAbnormalImage> abnormalImageList;
    private List<ExamineGoodtypeRowImage> rowImageList;
    private List<ExamineGoodtypeRows> examineGoodtypeRowsList;
    private List<ExamineActivityImage> activityImageList;
    private List<ExamineStoreImage> storeImages;
    private List<ExamineGoodInfoCollection> examineGoodInfoCollectionList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MipExamineDao myDao;

    private ExamineStore examineStore;
    private transient Long examineStore__resolvedKey;

    public MipExamine(Long id, int auditMonth, Long city, long collectionTime, long createTime, Long creater, int deleteFlag, int duration, Long employeeId, Long examineStoreId, long inTime, String officeId, long outTime, int serialNo, int status, int syncStatus, int type, long updateTime, Long updater, long uploadTime, Long visitedEmployee, int promotionStoreFlag) {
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
        this.promotionStoreFlag = promotionStoreFlag;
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

    public int getPromotionStoreFlag() {
        return promotionStoreFlag;
    }

    public void setPromotionStoreFlag(int promotionStoreFlag) {
        this.promotionStoreFlag = promotionStoreFlag;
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

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineActivity> getExamineActivityList() {
        if (examineActivityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineActivityDao targetDao = daoSession.getExamineActivityDao();
            List<ExamineActivity> examineActivityListNew = targetDao.queryBuilder().where(ExamineActivityDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (examineActivityList == null) {
                    examineActivityList = examineActivityListNew;
                }
            }
        }
        return examineActivityList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExamineActivityList() {
        examineActivityList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineAttachment> getAttachmentList() {
        if (attachmentList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineAttachmentDao targetDao = daoSession.getExamineAttachmentDao();
            List<ExamineAttachment> attachmentListNew = targetDao.queryBuilder().where(ExamineAttachmentDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (attachmentList == null) {
                    attachmentList = attachmentListNew;
                }
            }
        }
        return attachmentList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAttachmentList() {
        attachmentList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGatherData> getGatherDataList() {
        if (gatherDataList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGatherDataDao targetDao = daoSession.getExamineGatherDataDao();
            List<ExamineGatherData> gatherDataListNew = targetDao.queryBuilder().where(ExamineGatherDataDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (gatherDataList == null) {
                    gatherDataList = gatherDataListNew;
                }
            }
        }
        return gatherDataList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetGatherDataList() {
        gatherDataList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGatherAbnormalData> getAbnormalDataList() {
        if (abnormalDataList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGatherAbnormalDataDao targetDao = daoSession.getExamineGatherAbnormalDataDao();
            List<ExamineGatherAbnormalData> abnormalDataListNew = targetDao.queryBuilder().where(ExamineGatherAbnormalDataDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (abnormalDataList == null) {
                    abnormalDataList = abnormalDataListNew;
                }
            }
        }
        return abnormalDataList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAbnormalDataList() {
        abnormalDataList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGatherAbnormalImage> getAbnormalImageList() {
        if (abnormalImageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGatherAbnormalImageDao targetDao = daoSession.getExamineGatherAbnormalImageDao();
            List<ExamineGatherAbnormalImage> abnormalImageListNew = targetDao.queryBuilder().where(ExamineGatherAbnormalImageDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (abnormalImageList == null) {
                    abnormalImageList = abnormalImageListNew;
                }
            }
        }
        return abnormalImageList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAbnormalImageList() {
        abnormalImageList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGoodtypeRowImage> getRowImageList() {
        if (rowImageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGoodtypeRowImageDao targetDao = daoSession.getExamineGoodtypeRowImageDao();
            List<ExamineGoodtypeRowImage> rowImageListNew = targetDao.queryBuilder().where(ExamineGoodtypeRowImageDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (rowImageList == null) {
                    rowImageList = rowImageListNew;
                }
            }
        }
        return rowImageList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRowImageList() {
        rowImageList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGoodtypeRows> getExamineGoodtypeRowsList() {
        if (examineGoodtypeRowsList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGoodtypeRowsDao targetDao = daoSession.getExamineGoodtypeRowsDao();
            List<ExamineGoodtypeRows> examineGoodtypeRowsListNew = targetDao.queryBuilder().where(ExamineGoodtypeRowsDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (examineGoodtypeRowsList == null) {
                    examineGoodtypeRowsList = examineGoodtypeRowsListNew;
                }
            }
        }
        return examineGoodtypeRowsList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExamineGoodtypeRowsList() {
        examineGoodtypeRowsList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineActivityImage> getActivityImageList() {
        if (activityImageList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineActivityImageDao targetDao = daoSession.getExamineActivityImageDao();
            List<ExamineActivityImage> activityImageListNew = targetDao.queryBuilder().where(ExamineActivityImageDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (activityImageList == null) {
                    activityImageList = activityImageListNew;
                }
            }
        }
        return activityImageList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetActivityImageList() {
        activityImageList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineStoreImage> getStoreImages() {
        if (storeImages == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineStoreImageDao targetDao = daoSession.getExamineStoreImageDao();
            List<ExamineStoreImage> storeImagesNew = targetDao.queryBuilder().where(ExamineStoreImageDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (storeImages == null) {
                    storeImages = storeImagesNew;
                }
            }
        }
        return storeImages;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStoreImages() {
        storeImages = null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ExamineGoodInfoCollection> getExamineGoodInfoCollectionList() {
        if (examineGoodInfoCollectionList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamineGoodInfoCollectionDao targetDao = daoSession.getExamineGoodInfoCollectionDao();
            List<ExamineGoodInfoCollection> examineGoodInfoCollectionListNew = targetDao.queryBuilder().where(ExamineGoodInfoCollectionDao.Properties.RecordId.eq(id)).list();
            synchronized (this) {
                if (examineGoodInfoCollectionList == null) {
                    examineGoodInfoCollectionList = examineGoodInfoCollectionListNew;
                }
            }
        }
        return examineGoodInfoCollectionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetExamineGoodInfoCollectionList() {
        examineGoodInfoCollectionList = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMipExamineDao() : null;
    }

}

package com.braretia.android.db.model.visit;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.ui.check.body.MipStore;
import java.io.Serializable;
import org.greenrobot.greendao.DaoException;

public class VisitRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long visitedTime;
    private long employeeId;
    private long storeId;
    private int status;
    private long inTime;
    private long outTime;
    private int takingMinute;
    private String remark;
    private double inLng;
    private double inLat;
    private long inAttachemntId;
    private String inAddress;
    private double outLng;
    private double outLat;
    private long outAttachemntId;
    private String outAddress;
    private long createTime;
    private long creater;
    private long updateTime;
    private long updater;
    private boolean deleteFlag;
    private int uploadFlag;
    private long planTime;
    private float distance;
    private boolean abnormal;
    private transient Long mipStore__resolvedKey;
    private MipStore mipStore;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public VisitRecord() {
    }

    public VisitRecord(Long id, long visitedTime, long employeeId, long storeId, int status, long inTime, long outTime, int takingMinute, String remark, double inLng, double inLat, long inAttachemntId, String inAddress, double outLng, double outLat, long outAttachemntId, String outAddress, long createTime, long creater, long updateTime, long updater, boolean deleteFlag, int uploadFlag, long planTime, float distance, boolean abnormal) {
        this.id = id;
        this.visitedTime = visitedTime;
        this.employeeId = employeeId;
        this.storeId = storeId;
        this.status = status;
        this.inTime = inTime;
        this.outTime = outTime;
        this.takingMinute = takingMinute;
        this.remark = remark;
        this.inLng = inLng;
        this.inLat = inLat;
        this.inAttachemntId = inAttachemntId;
        this.inAddress = inAddress;
        this.outLng = outLng;
        this.outLat = outLat;
        this.outAttachemntId = outAttachemntId;
        this.outAddress = outAddress;
        this.createTime = createTime;
        this.creater = creater;
        this.updateTime = updateTime;
        this.updater = updater;
        this.deleteFlag = deleteFlag;
        this.uploadFlag = uploadFlag;
        this.planTime = planTime;
        this.distance = distance;
        this.abnormal = abnormal;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getInTime() {
        return inTime;
    }

    public void setInTime(long inTime) {
        this.inTime = inTime;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public int getTakingMinute() {
        return takingMinute;
    }

    public void setTakingMinute(int takingMinute) {
        this.takingMinute = takingMinute;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getInLng() {
        return inLng;
    }

    public void setInLng(double inLng) {
        this.inLng = inLng;
    }

    public double getInLat() {
        return inLat;
    }

    public void setInLat(double inLat) {
        this.inLat = inLat;
    }

    public long getInAttachemntId() {
        return inAttachemntId;
    }

    public void setInAttachemntId(long inAttachemntId) {
        this.inAttachemntId = inAttachemntId;
    }

    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public double getOutLng() {
        return outLng;
    }

    public void setOutLng(double outLng) {
        this.outLng = outLng;
    }

    public double getOutLat() {
        return outLat;
    }

    public void setOutLat(double outLat) {
        this.outLat = outLat;
    }

    public long getOutAttachemntId() {
        return outAttachemntId;
    }

    public void setOutAttachemntId(long outAttachemntId) {
        this.outAttachemntId = outAttachemntId;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdater() {
        return updater;
    }

    public void setUpdater(long updater) {
        this.updater = updater;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setMipStore(MipStore mipStore) {
        if (mipStore == null) {
            throw new DaoException("To-one property 'storeId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.mipStore = mipStore;
            storeId = mipStore.getId();
            mipStore__resolvedKey = storeId;
        }
    }

    public MipStore getMipStore() {
        Long __key = this.storeId;
        if (mipStore__resolvedKey == null || !mipStore__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MipStoreDao targetDao = daoSession.getMipStoreDao();
            MipStore mipStoreNew = targetDao.load(__key);
            synchronized (this) {
                mipStore = mipStoreNew;
                mipStore__resolvedKey = __key;
            }
        }
        return mipStore;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}

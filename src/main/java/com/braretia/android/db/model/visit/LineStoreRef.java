package com.braretia.android.db.model.visit;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.ui.check.body.MipStore;
import java.io.Serializable;
import org.greenrobot.greendao.DaoException;

public class LineStoreRef implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long storeId;
    private long lineId;
    private long sort;
    private long creater;
    private long createTime;
    private long updater;
    private boolean deleteFlag;
    private transient Long mipStore__resolvedKey;
    private MipStore mipStore;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LineStoreRef() {
    }

    public LineStoreRef(Long id, long storeId, long lineId, long sort, long creater, long createTime, long updater, boolean deleteFlag) {
        this.id = id;
        this.storeId = storeId;
        this.lineId = lineId;
        this.sort = sort;
        this.creater = creater;
        this.createTime = createTime;
        this.updater = updater;
        this.deleteFlag = deleteFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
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

package com.braretia.android.db.model.inspection;

import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.InspectionStoreActivityDao;
import java.io.Serializable;
import java.util.List;
import org.greenrobot.greendao.DaoException;

public class InspectionStore implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String imgUrl;
    private String storeAddress;
    private String storeCode;
    private long storeId;
    private String storeName;
    private List<InspectionStoreActivity> activityList;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public InspectionStore() {
    }

    public InspectionStore(Long id, String imgUrl, String storeAddress, String storeCode, long storeId, String storeName) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.storeAddress = storeAddress;
        this.storeCode = storeCode;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<InspectionStoreActivity> getActivityList() {
        if (activityList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            InspectionStoreActivityDao targetDao = daoSession.getInspectionStoreActivityDao();
            List<InspectionStoreActivity> activityListNew = targetDao._queryInspectionStore_ActivityList(id);
            synchronized (this) {
                if (activityList == null) {
                    activityList = activityListNew;
                }
            }
        }
        return activityList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetActivityList() {
        activityList = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}

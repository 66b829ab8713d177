package com.braretia.android.ui.check.body;

import com.braretia.android.dao.CheckCityDao;
import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.OrgOfficeCityDao;
import org.greenrobot.greendao.DaoException;

/**
 * Links an office (organisation) to a city it covers.
 */
public class OrgOfficeCity {

    private Long id;
    private Long orgId;
    private Long cityId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OrgOfficeCityDao myDao;

    private CheckCity checkCity;
    private transient Long checkCity__resolvedKey;

    public OrgOfficeCity(Long id, Long orgId, Long cityId) {
        this.id = id;
        this.orgId = orgId;
        this.cityId = cityId;
    }

    public OrgOfficeCity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /** To-one relationship, resolved on first access. */
    public CheckCity getCheckCity() {
        Long __key = this.cityId;
        if (checkCity__resolvedKey == null || !checkCity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CheckCityDao targetDao = daoSession.getCheckCityDao();
            CheckCity checkCityNew = targetDao.load(__key);
            synchronized (this) {
                checkCity = checkCityNew;
                checkCity__resolvedKey = __key;
            }
        }
        return checkCity;
    }

    public void setCheckCity(CheckCity checkCity) {
        synchronized (this) {
            this.checkCity = checkCity;
            cityId = checkCity == null ? null : checkCity.getId();
            checkCity__resolvedKey = cityId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrgOfficeCityDao() : null;
    }

}

package com.braretia.android.db.repository.check;

import com.braretia.android.dao.CheckCityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.CheckCity;

import java.util.List;

/**
 * Singleton over the administrative areas (province, city, county) used by store checks.
 */
public class CheckCityRepository {

    private static CheckCityRepository instance = new CheckCityRepository();

    public static CheckCityRepository getInstance() {
        return instance;
    }

    public CheckCity findById(long id) {
        return ServiceFactory.getDbService().checkCityDao().load(id);
    }

    /** Areas of one level (1 province, 2 city, 3 county). */
    public List<CheckCity> findByLevel(long level) {
        return ServiceFactory.getDbService().checkCityDao().queryBuilder()
                .where(CheckCityDao.Properties.Level.eq(level)).list();
    }

    public List<CheckCity> findByParent(Long parentId) {
        return ServiceFactory.getDbService().checkCityDao().queryBuilder()
                .where(CheckCityDao.Properties.ParentId.eq(parentId)).list();
    }

    /** The area of the given area code, or null. */
    public CheckCity findBySc(String code) {
        return ServiceFactory.getDbService().checkCityDao().queryBuilder()
                .where(CheckCityDao.Properties.Sn.eq(code)).limit(1).unique();
    }
}

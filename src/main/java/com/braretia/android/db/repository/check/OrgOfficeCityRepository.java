/*
 * Stores and reads office-city links through greenDAO, fetching the DAO from ServiceFactory on
 * each call. Each bulk write runs in its own transaction, and lookups go by id or by CityId.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.OrgOfficeCityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.OrgOfficeCity;

import java.util.List;

public class OrgOfficeCityRepository {
    private static OrgOfficeCityRepository ourInstance = new OrgOfficeCityRepository();

    public static OrgOfficeCityRepository getInstance() {
        return ourInstance;
    }

    public void saveMipSotre(OrgOfficeCity orgOfficeCity) {
        ServiceFactory.getDbService().orgOfficeCityDao().save(orgOfficeCity);
    }

    public void saveInMipSotre(List<OrgOfficeCity> orgOfficeCities) {
        ServiceFactory.getDbService().orgOfficeCityDao().saveInTx(orgOfficeCities);
    }

    /**
     * A plain insert in a transaction, so a duplicate key aborts it and the transaction rolls
     * back. insertOrPlaceInMipSotre replaces such rows instead.
     */
    public void insertInMipSotre(List<OrgOfficeCity> orgOfficeCities) {
        ServiceFactory.getDbService().orgOfficeCityDao().insertInTx(orgOfficeCities);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().orgOfficeCityDao().deleteAll();
    }

    public void insertOrPlaceInMipSotre(List<OrgOfficeCity> orgOfficeCities) {
        ServiceFactory.getDbService().orgOfficeCityDao().insertOrReplaceInTx(orgOfficeCities);
    }

    public OrgOfficeCity findById(long id) {
        return ServiceFactory.getDbService().orgOfficeCityDao().queryBuilder().where(OrgOfficeCityDao.Properties.Id.eq(id)).unique();
    }

    /**
     * The argument is compared with the CityId column.
     */
    public List<OrgOfficeCity> findByCityId(long departmentId) {
        return ServiceFactory
                .getDbService()
                .orgOfficeCityDao()
                .queryBuilder()
                .where(OrgOfficeCityDao.Properties.CityId.eq(departmentId))
                .list();
    }

    /**
     * loadAll returns every row with no filter.
     */
    public List<OrgOfficeCity> findAll() {
        return ServiceFactory
                .getDbService()
                .orgOfficeCityDao()
                .loadAll();
    }

}

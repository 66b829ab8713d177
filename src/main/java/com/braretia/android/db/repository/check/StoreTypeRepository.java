/*
 * Persists store types through greenDAO and lists them, optionally filtered on DeleteFlag and
 * Code.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.StoreTypeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.StoreType;

import java.util.List;

public class StoreTypeRepository {
    private static StoreTypeRepository ourInstance = new StoreTypeRepository();

    public static StoreTypeRepository getInstance() {
        return ourInstance;
    }

    /**
     * save() updates when the entity carries a key and inserts otherwise.
     */
    public void saveStoreType(StoreType storeType) {
        ServiceFactory.getDbService().storeTypeDao().save(storeType);
    }

    public void insertStoreType(StoreType storeType) {
        ServiceFactory.getDbService().storeTypeDao().insert(storeType);
    }

    public void insertOrPlaceINStoreType(List<StoreType> storeType) {
        ServiceFactory.getDbService().storeTypeDao().insertOrReplaceInTx(storeType);
    }

    /**
     * Matches the type's own Id, the same query as findById.
     */
    public StoreType findByStoreId(long storeId) {
        return ServiceFactory.getDbService().storeTypeDao().queryBuilder().where(StoreTypeDao.Properties.Id.eq(storeId)).unique();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().storeTypeDao().deleteAll();
    }


    public List<StoreType> findAll() {
        return ServiceFactory.getDbService().storeTypeDao().queryBuilder().list();
    }

    public List<StoreType> findAllNotDelete(){
        // SQL inequality leaves out rows whose DeleteFlag is NULL as well as those set to 1.
        return ServiceFactory.getDbService().storeTypeDao().queryBuilder().where(StoreTypeDao.Properties.DeleteFlag.notEq(1)).list();
    }

    public List<StoreType> findAllNotZero(){
        // Both conditions are ANDed: Code other than "00" and DeleteFlag other than 1. A NULL in
        // either column also drops the row.
        return ServiceFactory.getDbService().storeTypeDao().queryBuilder().where(StoreTypeDao.Properties.Code.notEq("00"),StoreTypeDao.Properties.DeleteFlag.notEq(1)).list();
    }

    public StoreType findById(Long id) {
        return ServiceFactory.getDbService().storeTypeDao().queryBuilder().where(StoreTypeDao.Properties.Id.eq(id)).unique();
    }


}

/*
 * Singleton store for InspectionStore rows. It supports loading everything, lookup by StoreId, a
 * bulk upsert in one transaction, clearing, and reading the table page by page.
 */
package com.braretia.android.db.repository.inspection;

import com.braretia.android.dao.InspectionStoreDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.inspection.InspectionStore;

import java.util.List;

public class InspectionStoreRepository {
    private static InspectionStoreRepository ourInstance = new InspectionStoreRepository();

    public static InspectionStoreRepository getInstance() {
        return ourInstance;
    }

    public List<InspectionStore> findAll() {
        return ServiceFactory.getDbService().inspectionStoreDao().loadAll();
    }

    public InspectionStore findStoreById(long storeId) {
        // Matches on the StoreId column, not the row id; returns null when no store matches.
        return ServiceFactory.getDbService().inspectionStoreDao().queryBuilder()
                .where(InspectionStoreDao.Properties.StoreId.eq(storeId))
                .unique();
    }

    public void insertOrReplaceInspectionStore(List<InspectionStore> inspectionStores) {
        ServiceFactory.getDbService().inspectionStoreDao().insertOrReplaceInTx(inspectionStores);
    }

    public List<InspectionStore> findListByIndex(int pageSize, int index) {
        // Pages are one-based: with pageSize 20 and index 3, the offset is (3 - 1) * 20 = 40,
        // giving rows 41 to 60. No order clause is set, so page contents follow SQLite's row
        // order.
        return ServiceFactory.getDbService().inspectionStoreDao().queryBuilder()
                .limit(pageSize)
                .offset((index - 1) * pageSize)
                .list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().inspectionStoreDao().deleteAll();
    }
}

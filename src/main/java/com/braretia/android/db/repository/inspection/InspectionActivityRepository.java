/*
 * Singleton store for InspectionStoreActivity rows. It supports loading everything, a bulk upsert,
 * lookup of one row by Guid, and clearing the table.
 */
package com.braretia.android.db.repository.inspection;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.InspectionStoreActivityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.inspection.InspectionStoreActivity;

import java.util.List;

public class InspectionActivityRepository {
    private static InspectionActivityRepository ourInstance = new InspectionActivityRepository();

    public static InspectionActivityRepository getInstance() {
        return ourInstance;
    }

    public List<InspectionStoreActivity> findAll() {
        return ServiceFactory.getDbService().inspectionStoreActivityDao().loadAll();
    }

    public void insertOrReplaceInspectionStore(List<InspectionStoreActivity> inspectionStoreActivities) {
        // A null or empty list returns before the DAO is reached, so no transaction is opened for
        // nothing.
        if (EmptyUtils.isEmpty(inspectionStoreActivities)) {
            return;
        }
        ServiceFactory.getDbService().inspectionStoreActivityDao().insertOrReplaceInTx(inspectionStoreActivities);
    }

    public InspectionStoreActivity findActivityByGuid(String guid) {
        // Relies on Guid being unique. greenDAO's unique() returns null when nothing matches and
        // throws when more than one row matches.
        return ServiceFactory.getDbService().inspectionStoreActivityDao().queryBuilder()
                .where(InspectionStoreActivityDao.Properties.Guid.eq(guid))
                .unique();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().inspectionStoreActivityDao().deleteAll();
    }
}

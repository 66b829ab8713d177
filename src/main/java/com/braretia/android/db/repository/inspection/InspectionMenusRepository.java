/*
 * Singleton wrapper around the InspectionMenus table, offering a one-transaction bulk upsert,
 * clearing, and loading all rows, with no filtering of its own.
 */
package com.braretia.android.db.repository.inspection;

import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.inspection.InspectionMenus;

import java.util.List;

public class InspectionMenusRepository {
    private static InspectionMenusRepository ourInstance = new InspectionMenusRepository();

    public static InspectionMenusRepository getInstance() {
        return ourInstance;
    }

    public void insertOrReplaceInxMenus(List<InspectionMenus> inspectionMenus) {
        // Unlike several other repositories here, there is no empty-list guard, so the list goes
        // to the DAO as given.
        ServiceFactory.getDbService().inspectionMenusDao().insertOrReplaceInTx(inspectionMenus);
    }

    public void deleteMenus() {
        ServiceFactory.getDbService().inspectionMenusDao().deleteAll();
    }

    public List<InspectionMenus> findAll() {
        return ServiceFactory.getDbService().inspectionMenusDao().loadAll();
    }
}

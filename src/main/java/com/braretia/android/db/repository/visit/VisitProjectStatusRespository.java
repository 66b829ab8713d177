/*
 * Holds per-visit project status rows keyed by project, employee, visit record and store, and
 * saves them with insert-or-replace.
 */
package com.braretia.android.db.repository.visit;

import com.braretia.android.dao.VisitProjectStatusDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitProjectStatus;

public class VisitProjectStatusRespository {

    private static VisitProjectStatusRespository instance = new VisitProjectStatusRespository();

    public static VisitProjectStatusRespository getIntance() {
        return instance;
    }



    public VisitProjectStatus findByProjectId(long projectId, long myEmployeeId, long recordId, long storedId) {
        // All four ids must match; unique() yields null when no status row exists yet and throws
        // if more than one row shares the four ids.
        return ServiceFactory.getDbService()
                .visitProjectStatusDao().queryBuilder()
                .where(VisitProjectStatusDao.Properties.ProjectId.eq(projectId),
                        VisitProjectStatusDao.Properties.EmployeeId.eq(myEmployeeId),
                        VisitProjectStatusDao.Properties.RecordId.eq(recordId),
                        VisitProjectStatusDao.Properties.StoreId.eq(storedId)
                )
                .unique();
    }

    public void insertOr(VisitProjectStatus visitProjectStatus) {
        // Replaces an existing row with the same key instead of adding a second one.
        ServiceFactory.getDbService().visitProjectStatusDao().insertOrReplace(visitProjectStatus);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitProjectStatusDao().deleteAll();
    }

}

/*
 * Singleton access to InspectionResult rows. Reads either exclude or single out rows by TempType:
 * findAll drops every row whose TempType is 1, while findResultByType fetches the one row of a
 * given TempType. Writes are upserts, single or in one transaction, and deletes remove given rows
 * or the whole table.
 */
package com.braretia.android.db.repository.inspection;

import com.braretia.android.dao.InspectionResultDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.inspection.InspectionResult;

import java.util.List;

public class InspectionResultRepository {
    private static InspectionResultRepository ourInstance = new InspectionResultRepository();

    public static InspectionResultRepository getInstance() {
        return ourInstance;
    }

    public List<InspectionResult> findAll() {
        // A row with TempType 1 never appears in this list, though findResultByType(1) can still
        // reach it.
        return ServiceFactory.getDbService().inspectionResultDao()
                .queryBuilder()
                .where(InspectionResultDao.Properties.TempType.notEq(1))
                .list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().inspectionResultDao().deleteAll();
    }

    public void deleteResults(List<InspectionResult> inspectionResults) {
        // Deletes the given entities by key in one transaction.
        ServiceFactory.getDbService().inspectionResultDao().deleteInTx(inspectionResults);
    }

    public void insertOrReplaceInspectionStore(List<InspectionResult> inspectionResults) {
        ServiceFactory.getDbService().inspectionResultDao().insertOrReplaceInTx(inspectionResults);
    }

    public void insertOrReplaceSingleResult(InspectionResult result) {
        // Replaces any row with the same key, or inserts a new one.
        ServiceFactory.getDbService().inspectionResultDao().insertOrReplace(result);
    }

    public List<InspectionResult> findResultsByGuId(String guionsId) {
        // Several rows may share a Guid, so this returns a list rather than calling unique().
        return ServiceFactory.getDbService().inspectionResultDao().queryBuilder()
                .where(InspectionResultDao.Properties.Guid.eq(guionsId))
                .list();
    }

    public InspectionResult findResultById(long id) {
        return ServiceFactory.getDbService().inspectionResultDao().queryBuilder()
                .where(InspectionResultDao.Properties.Id.eq(id))
                .unique();
    }

    public InspectionResult findResultByType(long type) {
        // unique() throws if more than one row carries this TempType and returns null if none
        // does, so callers depend on at most one row per value.
        return ServiceFactory.getDbService().inspectionResultDao().queryBuilder()
                .where(InspectionResultDao.Properties.TempType.eq(type))
                .unique();
    }

    public void insertOrReplace(InspectionResult result) {
        ServiceFactory.getDbService().inspectionResultDao().insertOrReplace(result);
    }
}

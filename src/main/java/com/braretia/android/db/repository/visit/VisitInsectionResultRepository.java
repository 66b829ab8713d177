/*
 * Singleton repository for VisitInspectionResult rows, which are tied to a visit record through
 * RecordId and to a scene through ActivityId. Reads filter by id, RecordId, ActivityId or both, or
 * fetch the single row whose Type is 1. Writes are upserts, and deletes take one entity, every row
 * of a record, or the whole table.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitInspectionResultDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitInspectionResult;

import java.util.List;

/**
 * 巡店检查项结果表
 */
public class VisitInsectionResultRepository {
    private static VisitInsectionResultRepository instance = new VisitInsectionResultRepository();

    public static VisitInsectionResultRepository getIntance() {
        return instance;
    }


    public void insertOrReplaceInxResults(List<VisitInspectionResult> results) {
        // A null or empty list returns before any transaction is opened.
        if (EmptyUtils.isEmpty(results)) {
            return;
        }
        ServiceFactory.getDbService().visitInspectionResultDao().insertOrReplaceInTx(results);
    }

    public void insertOrReplace(VisitInspectionResult result) {
        ServiceFactory.getDbService().visitInspectionResultDao().insertOrReplace(result);
    }

    public VisitInspectionResult findResultById(long id) {
        // unique() returns null when no result has this id.
        return ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.Id.eq(id))
                .unique();
    }

    public List<VisitInspectionResult> findResultByRecordId(long id) {
        // All results of one visit record, across every scene.
        return ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.RecordId.eq(id))
                .list();
    }

    public VisitInspectionResult findResultByType() {
        // Type is fixed at 1 and unique() is used, so this returns null when no such row exists.
        // It throws if two or more rows of Type 1 are stored, whichever record they belong to.
        return ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.Type.eq(1))
                .unique();
    }

    public List<VisitInspectionResult> findResultByActivityIdAndRecordId(long activityId, long recordId) {
        // Both conditions must match, giving the results of one scene within one record.
        return ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.ActivityId.eq(activityId),
                        VisitInspectionResultDao.Properties.RecordId.eq(recordId))
                .list();
    }

    public List<VisitInspectionResult> findResultByActivityId(long activityId) {
        // Matches the scene alone, so results from every record of that scene are returned.
        return ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.ActivityId.eq(activityId))
                .list();
    }

    public void deleteById(VisitInspectionResult result) {
        // Deletes by the key of the passed entity.
        ServiceFactory.getDbService().visitInspectionResultDao().delete(result);
    }

    public void deleteByRecordId(long recordId) {
        // Removes every result of the record in one SQL DELETE without detaching cached entities,
        // so objects loaded earlier for that record stay in memory.
        ServiceFactory.getDbService().visitInspectionResultDao().queryBuilder()
                .where(VisitInspectionResultDao.Properties.RecordId.eq(recordId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public void deleteAll() {
        ServiceFactory.getDbService().visitInspectionResultDao().deleteAll();
    }
}

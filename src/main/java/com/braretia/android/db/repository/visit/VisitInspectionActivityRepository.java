/*
 * Singleton repository for VisitInspectionActivity rows, the scenes of a visit. Rows are read by
 * id, by StoreId, by Code, or page by page. They are written as single or guarded bulk upserts and
 * deleted by RecordId or all at once.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitInspectionActivityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitInspectionActivity;

import java.util.List;

/**
 * 巡店 场景表
 */
public class VisitInspectionActivityRepository {
    private static VisitInspectionActivityRepository instance = new VisitInspectionActivityRepository();

    public static VisitInspectionActivityRepository getIntance() {
        return instance;
    }


    public void insertOrReplaceInxActivity(List<VisitInspectionActivity> activities) {
        // A null or empty list is ignored; otherwise all rows are upserted in one transaction.
        if (EmptyUtils.isEmpty(activities)) {
            return;
        }
        ServiceFactory.getDbService().visitInspectionActivityDao().insertOrReplaceInTx(activities);
    }

    public void insertOrReplace(VisitInspectionActivity activity) {
        ServiceFactory.getDbService().visitInspectionActivityDao().insertOrReplace(activity);
    }

    public VisitInspectionActivity findActivityById(long id) {
        // unique() returns null when no scene has this id.
        return ServiceFactory.getDbService().visitInspectionActivityDao().queryBuilder()
                .where(VisitInspectionActivityDao.Properties.Id.eq(id))
                .unique();
    }


    public List<VisitInspectionActivity> findActivitiesByStoreId(long id) {
        // Every scene stored for one store.
        return ServiceFactory.getDbService().visitInspectionActivityDao().queryBuilder()
                .where(VisitInspectionActivityDao.Properties.StoreId.eq(id))
                .list();
    }

    public List<VisitInspectionActivity> findActivitiesByCode(String code) {
        // A code may repeat, so a list is returned rather than calling unique().
        return ServiceFactory.getDbService().visitInspectionActivityDao().queryBuilder()
                .where(VisitInspectionActivityDao.Properties.Code.eq(code))
                .list();
    }

    public List<VisitInspectionActivity> findActivitiesByIndex(int pageSize, int index) {
        // Pages are one-based: with pageSize 10 and index 2, the query skips (2 - 1) * 10 = 10
        // rows and returns up to the next 10. There is no order clause, so pages follow SQLite's
        // row order.
        return ServiceFactory.getDbService().visitInspectionActivityDao().queryBuilder()
                .limit(pageSize)
                .offset((index - 1) * pageSize)
                .list();
    }
    public void deleteByRecordId(long recordId) {
        // Deletes directly in SQL by RecordId; already loaded scene objects stay in greenDAO's
        // cache.
        ServiceFactory.getDbService().visitInspectionActivityDao().queryBuilder()
                .where(VisitInspectionActivityDao.Properties.RecordId.eq(recordId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
    public void deleteAll() {
        ServiceFactory.getDbService().visitInspectionActivityDao().deleteAll();
    }
}

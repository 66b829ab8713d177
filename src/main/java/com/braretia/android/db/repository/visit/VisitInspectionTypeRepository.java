/*
 * Singleton repository for VisitInspectionType rows. They are read by id or by the pair of
 * ActivityId and RecordId, written as single or guarded bulk upserts, and cleared wholesale.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitInspectionTypeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitInspectionType;

import java.util.List;

/**
 * 巡店检查项映射表
 */
public class VisitInspectionTypeRepository {
    private static VisitInspectionTypeRepository instance = new VisitInspectionTypeRepository();

    public static VisitInspectionTypeRepository getIntance() {
        return instance;
    }


    public void insertOrReplaceInxTypes(List<VisitInspectionType> objects) {
        // A null or empty list returns before the DAO is touched.
        if (EmptyUtils.isEmpty(objects)) {
            return;
        }
        ServiceFactory.getDbService().visitInspectionTypeDao().insertOrReplaceInTx(objects);
    }

    public void insertOrReplace(VisitInspectionType type) {
        ServiceFactory.getDbService().visitInspectionTypeDao().insertOrReplace(type);
    }

    public VisitInspectionType findTypeById(long id) {
        // unique() returns null when no type has this id.
        return ServiceFactory.getDbService().visitInspectionTypeDao().queryBuilder()
                .where(VisitInspectionTypeDao.Properties.Id.eq(id))
                .unique();
    }


    public List<VisitInspectionType> findTypesByActivityId(long activityId, long recordId) {
        // Both ActivityId and RecordId must match, so the caller needs both ids; types of the same
        // scene under another record are left out.
        return ServiceFactory.getDbService().visitInspectionTypeDao().queryBuilder()
                .where(VisitInspectionTypeDao.Properties.ActivityId.eq(activityId),
                        VisitInspectionTypeDao.Properties.RecordId.eq(recordId))
                .list();
    }


    public void deleteAll() {
        ServiceFactory.getDbService().visitInspectionTypeDao().deleteAll();
    }
}

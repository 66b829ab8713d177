/*
 * Singleton repository for PlanLine rows, queried by EmployeeId, by Id, or by both together.
 * Inserts come as a plain insert that returns the new row id, a single upsert, or a guarded bulk
 * upsert in one transaction. Deletes take an entity, an id, or the whole table.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.PlanLineDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.PlanLine;

import java.util.List;

public class PlanLineRespository {
    private static PlanLineRespository instance = new PlanLineRespository();

    public static PlanLineRespository getIntance() {
        return instance;
    }


    /**
     * 根据员工id查找所有计划
     */
    public List<PlanLine> findByEmployeeId(long employeeId) {
        return ServiceFactory.getDbService().planLineDao()
                .queryBuilder()
                .where(PlanLineDao.Properties.EmployeeId.eq(employeeId))
                .list();
    }

    /**
     * @param id 计划Id
     */
    public List<PlanLine> findById(long id, long employeeId) {

        // Both conditions must hold. The list is empty when the plan with this id belongs to
        // another employee.
        return ServiceFactory.getDbService().planLineDao()
                .queryBuilder()
                .where(PlanLineDao.Properties.Id.eq(id), PlanLineDao.Properties.EmployeeId.eq(employeeId))
                .list();
    }

    public PlanLine findById(long id) {
        // unique() returns null when no plan has this id.
        return ServiceFactory.getDbService().planLineDao()
                .queryBuilder()
                .where(PlanLineDao.Properties.Id.eq(id))
                .unique();
    }

    public PlanLine findByLineId(long lineId) {
        return ServiceFactory.getDbService().planLineDao()
                .queryBuilder()
                .where(PlanLineDao.Properties.Id.eq(lineId))
                .unique();
    }

    public long insertPlanLine(PlanLine planLine) {
        // A plain insert returns the row id greenDAO assigns. Unlike insertOrReplace, it fails if
        // a row with the same key already exists.
        return ServiceFactory.getDbService().planLineDao()
                .insert(planLine);
    }

    public void insertOrReplacePlan(PlanLine planLine) {
        ServiceFactory.getDbService().planLineDao().insertOrReplace(planLine);
    }

    public void insertOrReplaceInxPlan(List<PlanLine> planLines) {
        // A null or empty list returns early, so no transaction is opened.
        if (EmptyUtils.isEmpty(planLines)) {
            return;
        }
        ServiceFactory.getDbService().planLineDao().insertOrReplaceInTx(planLines);
    }

    public List<PlanLine> findAll() {
        return ServiceFactory.getDbService().planLineDao().queryBuilder().list();
    }

    public void delete(PlanLine planLine) {
        // Removes the row matching the entity's key.
        ServiceFactory.getDbService().planLineDao().delete(planLine);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().planLineDao().deleteAll();
    }

    public void deleteById(long id) {
        // Deletes straight in SQL; PlanLine objects already cached in the session are not detached
        // and can still be returned from the cache.
        ServiceFactory.getDbService().planLineDao()
                .queryBuilder()
                .where(PlanLineDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}

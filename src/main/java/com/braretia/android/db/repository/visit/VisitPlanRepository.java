/*
 * Queries and saves visit plans through the plan DAO, filtering by employee and by the Day column,
 * which receives the time argument. One pair of queries covers other employees' plans for a day
 * and another covers the given employee's own plans.
 */
package com.braretia.android.db.repository.visit;

import com.braretia.android.dao.VisitPlanDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitPlan;

import java.util.List;

public class VisitPlanRepository {

    private static VisitPlanRepository instance = new VisitPlanRepository();

    public static VisitPlanRepository getIntance() {
        return instance;
    }

    public List<VisitPlan> findBy(long employeeId, long time) {
        // notEq on EmployeeId keeps the plans of every employee except the given one on that Day;
        // for example, employeeId 7 returns the plans of employees 3 and 9 for the day but none of
        // employee 7's.
        return ServiceFactory.getDbService().visitPlanDao().queryBuilder()
                .where(VisitPlanDao.Properties.EmployeeId.notEq(employeeId),
                        VisitPlanDao.Properties.Day.eq(time))
                .list();
    }

    //查询我自己的拜访计划
    public List<VisitPlan> findByMyVisitPlan(long employeeId, long time) {
        return ServiceFactory.getDbService().visitPlanDao().queryBuilder()
                .where(VisitPlanDao.Properties.EmployeeId.eq(employeeId),
                        VisitPlanDao.Properties.Day.eq(time))
                .list();
    }

    /**
     * Uses the same filter as findBy and returns one matching plan, or null when other employees
     * have no plan that day.
     */
    public VisitPlan findPlanCount(long employeeId, long time) {
        return ServiceFactory.getDbService().visitPlanDao().queryBuilder()
                .where(VisitPlanDao.Properties.EmployeeId.notEq(employeeId),
                        VisitPlanDao.Properties.Day.eq(time))
                .limit(1)
                .unique();
    }

    public void insert(VisitPlan visitPlan) {
        // Uses insert-or-replace, so a plan whose key already exists overwrites the stored row
        // instead of failing.
        ServiceFactory.getDbService().visitPlanDao().insertOrReplace(visitPlan);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitPlanDao().deleteAll();
    }

}

/*
 * Singleton access to stored VisitEmployee rows. It offers a bulk upsert in one transaction,
 * loading all rows, clearing the table, lookup by id, and substring matches on the Domain and
 * Username columns.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.VisitEmployeeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.VisitEmployee;

import java.util.List;

/**
 * 可巡店员工
 */
public class VisitEmployeeRepository {
    /**
     * Eager single instance with no fields of its own besides itself.
     */
    private static VisitEmployeeRepository ourInstance = new VisitEmployeeRepository();

    public static VisitEmployeeRepository getInstance() {
        return ourInstance;
    }

    public void insertOrReplaceVisitEmployee(List<VisitEmployee> visitEmployees) {
        ServiceFactory.getDbService().visitEmployeeDao().insertOrReplaceInTx(visitEmployees);
    }

    public List<VisitEmployee> findAll() {
        return ServiceFactory.getDbService().visitEmployeeDao().queryBuilder().list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitEmployeeDao().deleteAll();
    }

    public VisitEmployee findById(long id) {
        // unique() returns null when no row has this id.
        return ServiceFactory.getDbService().visitEmployeeDao().queryBuilder()
                .where(VisitEmployeeDao.Properties.Id.eq(id))
                .unique();
    }

    public List<VisitEmployee> findByLetter(String letter) {
        // Wraps the argument in % on both sides, so "ab" matches any Domain containing ab. A % or
        // _ inside the argument also acts as a LIKE wildcard.
        return ServiceFactory.getDbService().visitEmployeeDao().queryBuilder()
                .where(VisitEmployeeDao.Properties.Domain.like("%" + letter + "%"))
                .build()
                .list();
    }

    public List<VisitEmployee> findByVisitName(String visit) {
        // The same two-sided LIKE match, applied to Username instead of Domain.
        return ServiceFactory.getDbService().visitEmployeeDao().queryBuilder()
                .where(VisitEmployeeDao.Properties.Username.like("%" + visit + "%"))
                .list();
    }


}

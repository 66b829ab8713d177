/*
 * Reads and replaces the stored list of visit projects through the project DAO. Despite its name,
 * findAll returns only projects with Status 1, sorted by Sort ascending.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitProjectDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitProject;

import java.util.List;

public class VisitProjectRepository {

    private static VisitProjectRepository instance = new VisitProjectRepository();

    public static VisitProjectRepository getIntance() {
        return instance;
    }

    public List<VisitProject> findAll() {
        return ServiceFactory.getDbService().visitProjectDao().queryBuilder()
                .where(VisitProjectDao.Properties.Status.eq(1))
                .orderAsc(VisitProjectDao.Properties.Sort)
                .list();
    }

    public void insertIn(List<VisitProject> listInVProject) {
        // Null or empty input returns without touching the database; otherwise all projects are
        // written in one transaction, replacing rows that have the same key.
        if (EmptyUtils.isEmpty(listInVProject)) {
            return;
        }
        ServiceFactory.getDbService().visitProjectDao().insertOrReplaceInTx(listInVProject);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitProjectDao().deleteAll();
    }
}

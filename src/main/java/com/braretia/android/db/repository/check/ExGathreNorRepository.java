/*
 * Gives shared, stateless access to the greenDAO table of ExamineGatherNorm rows. Writes go by
 * single entity or by whole list, and reads go by id, by abnormal flag or in Sort order. Each
 * method fetches the DAO from ServiceFactory.getDbService() at call time.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineGatherNormDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGatherNorm;

import java.util.List;

public class ExGathreNorRepository {

    private static ExGathreNorRepository instance = new ExGathreNorRepository();

    public static ExGathreNorRepository getInstance() {
        return instance;
    }

    public void saveExGathreNor(ExamineGatherNorm nor) {
        ServiceFactory.getDbService().examineGatherNormDao().save(nor);
    }

    public void insertExGathreNort(ExamineGatherNorm nor) {
        ServiceFactory.getDbService().examineGatherNormDao().insert(nor);
    }

    public void insertOrPlaceIn(List<ExamineGatherNorm> list) {
        ServiceFactory.getDbService().examineGatherNormDao().insertOrReplaceInTx(list);
    }


    public ExamineGatherNorm findById(long id) {
        return ServiceFactory.getDbService().examineGatherNormDao().queryBuilder()
                .where(ExamineGatherNormDao.Properties.Id.eq(id)).unique();
    }

    public List<ExamineGatherNorm> findAll() {
        // Sorted ascending on Sort, so the list follows the stored Sort values, lowest first.
        return ServiceFactory.getDbService().examineGatherNormDao().queryBuilder().orderAsc(ExamineGatherNormDao.Properties.Sort).list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineGatherNormDao().deleteAll();
    }

    /**
     * Keeps only rows whose AbnormalFlag equals 1; rows with any other value, including null, are
     * left out.
     */
    public List<ExamineGatherNorm> findWithOUt() {
        return ServiceFactory.getDbService().examineGatherNormDao().queryBuilder()
                .where(ExamineGatherNormDao.Properties.AbnormalFlag.eq(1)).list();
    }
}

package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineActivityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineActivity;

import java.util.List;

/**
 * Singleton over the promotion activities recorded in store checks.
 */
public class ExActRepository {

    private static ExActRepository instance = new ExActRepository();

    public static ExActRepository getInstance() {
        return instance;
    }

    public void saveExAct(ExamineActivity activity) {
        ServiceFactory.getDbService().examineActivityDao().insertOrReplace(activity);
    }

    public void inserInxExAct(List<ExamineActivity> list) {
        ServiceFactory.getDbService().examineActivityDao().insertInTx(list);
    }

    public void inserOrReplaceExAct(List<ExamineActivity> list) {
        ServiceFactory.getDbService().examineActivityDao().insertOrReplaceInTx(list);
    }

    public ExamineActivity findById(long id) {
        return ServiceFactory.getDbService().examineActivityDao().load(id);
    }

    public List<ExamineActivity> findAllByRecId(long recordId) {
        return ServiceFactory.getDbService().examineActivityDao().queryBuilder()
                .where(ExamineActivityDao.Properties.RecordId.eq(recordId)).list();
    }

    public void deleteExAct(ExamineActivity activity) {
        ServiceFactory.getDbService().examineActivityDao().delete(activity);
    }

    public void deleteMoreExAct(List<ExamineActivity> list) {
        ServiceFactory.getDbService().examineActivityDao().deleteInTx(list);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineActivityDao().deleteAll();
    }
}

package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineActivityImageDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineActivityImage;

import java.util.List;

/**
 * Singleton over the photos of the promotion activities in store checks.
 */
public class ExActImgRepository {

    private static ExActImgRepository instance = new ExActImgRepository();

    public static ExActImgRepository getInstance() {
        return instance;
    }

    public void saveExActImg(ExamineActivityImage image) {
        ServiceFactory.getDbService().examineActivityImageDao().insertOrReplace(image);
    }

    public void inserInxExActImg(List<ExamineActivityImage> list) {
        ServiceFactory.getDbService().examineActivityImageDao().insertInTx(list);
    }

    public void inserOrReplceExActImg(List<ExamineActivityImage> list) {
        ServiceFactory.getDbService().examineActivityImageDao().insertOrReplaceInTx(list);
    }

    public ExamineActivityImage findById(Long id) {
        return ServiceFactory.getDbService().examineActivityImageDao().load(id);
    }

    public List<ExamineActivityImage> findByActId(long activityId) {
        return ServiceFactory.getDbService().examineActivityImageDao().queryBuilder()
                .where(ExamineActivityImageDao.Properties.ActivityId.eq(activityId)).list();
    }

    public List<ExamineActivityImage> findByRecId(long recordId) {
        return ServiceFactory.getDbService().examineActivityImageDao().queryBuilder()
                .where(ExamineActivityImageDao.Properties.RecordId.eq(recordId)).list();
    }

    /** Deletes the photos of one activity. */
    public void deleteByRecordIdAndActId(Long activityId) {
        ServiceFactory.getDbService().examineActivityImageDao().deleteInTx(findByActId(activityId));
    }

    public void deleteExActImg(ExamineActivityImage image) {
        ServiceFactory.getDbService().examineActivityImageDao().delete(image);
    }

    public void deleteMoreExActImg(List<ExamineActivityImage> list) {
        ServiceFactory.getDbService().examineActivityImageDao().deleteInTx(list);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineActivityImageDao().deleteAll();
    }
}

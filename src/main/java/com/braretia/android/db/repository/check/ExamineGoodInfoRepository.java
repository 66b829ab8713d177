/*
 * Saves, finds and deletes goods-info image records of examinations in the local greenDAO database
 * through one eagerly built singleton. Each method fetches the DAO from
 * ServiceFactory.getDbService() on every call and runs a single insert, delete or query, so the
 * class keeps no state. Images are keyed by their own id and grouped by record id.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGoodInfoCollectionDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;

import java.util.List;

public class ExamineGoodInfoRepository {

    /**
     * Built when the class loads, so getInstance needs no locking.
     */
    private static ExamineGoodInfoRepository ourInstance = new ExamineGoodInfoRepository();

    public static ExamineGoodInfoRepository getInstance() {
        return ourInstance;
    }

    public void saveGoodInfoImg(ExamineGoodInfoCollection goodInfoCollection) {
        ServiceFactory.getDbService().examineGoodInfoCollectionDao().insertOrReplace(goodInfoCollection);
    }

    /**
     * Writes the list in one transaction, overwriting rows whose key already exists.
     */
    public void insertOrRePlaceGoodInfoImg(List<ExamineGoodInfoCollection> imgs) {
        ServiceFactory.getDbService().examineGoodInfoCollectionDao().insertOrReplaceInTx(imgs);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineGoodInfoCollectionDao().deleteAll();
    }

    public void deleteImg(ExamineGoodInfoCollection collection) {
        if (EmptyUtils.isEmpty(collection)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodInfoCollectionDao().delete(collection);
    }

    public ExamineGoodInfoCollection findById(long id) {
        // Returns null when no row has this id.
        return ServiceFactory.getDbService().examineGoodInfoCollectionDao().queryBuilder().where(ExamineGoodInfoCollectionDao.Properties.Id.eq(id)).unique();
    }

    public List<ExamineGoodInfoCollection> findImageByRecId(long recordId) {
        return ServiceFactory.getDbService().examineGoodInfoCollectionDao().queryBuilder()
                .where(ExamineGoodInfoCollectionDao.Properties.RecordId.eq(recordId))
                .list();
    }

    public void deleteByRecordId(long recordId) {
        // Removes all images of the record in one SQL delete without loading them first; entities
        // already held in the session cache are not detached.
        ServiceFactory.getDbService().examineGoodInfoCollectionDao().queryBuilder().where(ExamineGoodInfoCollectionDao.Properties.RecordId.eq(recordId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}

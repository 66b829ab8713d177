/*
 * Persists ExamineGoodtypeRowImage entries through greenDAO, using a single eager instance and
 * fetching the DAO from ServiceFactory.getDbService() on each call. Images are grouped by record
 * id: callers list them or remove them in bulk by that id, or handle one image by primary key.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGoodtypeRowImageDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGoodtypeRowImage;

import java.util.List;

public class ExGtRowImgRepository {

    private static ExGtRowImgRepository instance = new
            ExGtRowImgRepository();


    public static ExGtRowImgRepository getInstance() {
        return instance;
    }

    /**
     * Uses insertOrReplace, so saving an image whose id already exists overwrites that row.
     */
    public void saveExGtRowImg(ExamineGoodtypeRowImage examineGoodtypeRowImage){
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().insertOrReplace(examineGoodtypeRowImage);
    }

    public void insertOrPlaceExGtRowImg(List<ExamineGoodtypeRowImage> list){
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().insertOrReplaceInTx(list);
    }

    /**
     * Plain batch insert in one transaction; an existing key makes it throw, whereas
     * insertOrPlaceExGtRowImg replaces the row.
     */
    public void insertInxExGtRowImg(List<ExamineGoodtypeRowImage> list){
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().insertInTx(list);
    }

    public List<ExamineGoodtypeRowImage> findAll(){
        return ServiceFactory.getDbService().examineGoodtypeRowImageDao().queryBuilder().list();
    }

    /**
     * Runs one SQL DELETE on RecordId without loading rows; entities already in the identity scope
     * are not detached.
     */
    public void deleteByRecordId(long recordId) {
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().queryBuilder().where(ExamineGoodtypeRowImageDao.Properties.RecordId.eq(recordId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public ExamineGoodtypeRowImage findById(long id) {
        return ServiceFactory.getDbService().examineGoodtypeRowImageDao().queryBuilder()
                .where(ExamineGoodtypeRowImageDao.Properties.Id.eq(id)).unique();
    }

    public List<ExamineGoodtypeRowImage> findImageByRecId(long recId){
        return ServiceFactory.getDbService().examineGoodtypeRowImageDao().queryBuilder()
                .where(ExamineGoodtypeRowImageDao.Properties.RecordId.eq(recId))
                .list();
    }

    /**
     * EmptyUtils.isEmpty is true for a null entity, so a null image returns early.
     */
    public void deleteImg(ExamineGoodtypeRowImage image) {
        if (EmptyUtils.isEmpty(image)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().delete(image);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().examineGoodtypeRowImageDao().deleteAll();
    }

}

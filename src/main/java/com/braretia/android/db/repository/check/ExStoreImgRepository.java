/*
 * Manages ExamineStoreImage rows through greenDAO, keyed by id and also looked up by attachment
 * id, file path or owning record id. Writes mostly use insertOrReplace, with plain insert, update
 * and batched variants. Deletes go by single entity, by list, or by record id in one SQL
 * statement. Lookups by attachment id and by path use unique(), so each of those values must map
 * to at most one row or the query throws.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineStoreImageDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineStoreImage;

import java.util.List;

public class ExStoreImgRepository {

    private static ExStoreImgRepository instance = new
            ExStoreImgRepository();

    public static ExStoreImgRepository getInstance() {
        return instance;
    }

    /**
     * Named save, but it calls insertOrReplace: the row with this key is replaced, or a new row is
     * inserted.
     */
    public void saveExSotreImg(ExamineStoreImage image) {
        ServiceFactory.getDbService().examineStoreImageDao().insertOrReplace(image);
    }

    public void insertExSotreImg(ExamineStoreImage image) {
        ServiceFactory.getDbService().examineStoreImageDao().insert(image);
    }

    public void insertOrPlaceInExSotreImg(List<ExamineStoreImage> list) {
        ServiceFactory.getDbService().examineStoreImageDao().insertOrReplaceInTx(list);
    }

    /**
     * Updates by primary key, so the entity must already carry its id.
     */
    public void updateExSotreImg(ExamineStoreImage image){
        ServiceFactory.getDbService().examineStoreImageDao().update(image);
    }


    /**
     * Batch insert in one transaction; any existing key makes it throw instead of replacing.
     */
    public void insertInxExSotreImg(List<ExamineStoreImage> list){
        ServiceFactory.getDbService().examineStoreImageDao().insertInTx(list);
    }

    public ExamineStoreImage findById(long id) {
        return ServiceFactory.getDbService().examineStoreImageDao().queryBuilder()
                .where(ExamineStoreImageDao.Properties.Id.eq(id)).unique();
    }

    public ExamineStoreImage findByAttId(long id) {
        return ServiceFactory.getDbService().examineStoreImageDao().queryBuilder()
                .where(ExamineStoreImageDao.Properties.AttachmentId.eq(id)).unique();
    }

    public List<ExamineStoreImage> findByRecId(long recordId) {
        return ServiceFactory.getDbService().examineStoreImageDao().queryBuilder()
                .where(ExamineStoreImageDao.Properties.RecordId.eq(recordId)).list();
    }

    /**
     * Exact match on Path; returns null when no row holds that path.
     */
    public ExamineStoreImage findByPath(String url) {
        return ServiceFactory.getDbService().examineStoreImageDao().queryBuilder()
                .where(ExamineStoreImageDao.Properties.Path.eq(url)).unique();
    }

    public List<ExamineStoreImage> findAll() {
        return ServiceFactory.getDbService().examineStoreImageDao().queryBuilder().list();
    }

    /**
     * Removes every image of the record in one statement; entities already cached in the identity
     * scope stay there.
     */
    public void deleteByReocrdId(long recordId) {
        ServiceFactory.getDbService().examineStoreImageDao().queryBuilder().where(ExamineStoreImageDao.Properties.RecordId.eq(recordId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * A null or empty list is a no-op; otherwise all deletes run in one transaction.
     */
    public void deleteMoreImg(List<ExamineStoreImage> list) {
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineStoreImageDao().deleteInTx(list);
    }

    public void deleteImg(ExamineStoreImage image) {
        if (EmptyUtils.isEmpty(image)) {
            return;
        }
        // Reached only for a non-null image, since EmptyUtils.isEmpty is true for null.
        ServiceFactory.getDbService().examineStoreImageDao().delete(image);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().examineStoreImageDao().deleteAll();
    }

}

/*
 * Stores and reads ExamineGoodtypeRows entries, each tied to a record id and a goods type id,
 * through the greenDAO DAO fetched from ServiceFactory.getDbService() on every call. Writes come
 * as single or batched inserts, insert-or-replace, and transactional updates and deletes. Reads
 * filter on id, on record id, or on the pair of record id and goods type id. Batch update and
 * batch delete return before reaching the DAO when the list is null or empty. Deleting by record
 * id issues one SQL DELETE.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGoodtypeRowsDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGoodtypeRows;

import java.util.List;

public class ExGoodTypeRowRepository {

    private static ExGoodTypeRowRepository instance = new
            ExGoodTypeRowRepository();


    public static ExGoodTypeRowRepository getInstance() {
        return instance;
    }

    /**
     * Despite the name this calls insertOrReplace, not greenDAO save(), so a row with the same key
     * is overwritten whole.
     */
    public void saveExGoodTypeRow(ExamineGoodtypeRows examineGoodtypeRows){
        ServiceFactory.getDbService().examineGoodtypeRowsDao().insertOrReplace(examineGoodtypeRows);
    }

    public void insertExGoodTypeRow(ExamineGoodtypeRows examineGoodtypeRows){
        ServiceFactory.getDbService().examineGoodtypeRowsDao().insert(examineGoodtypeRows);
    }

    public void insertOrPlaceExGoodTypeRow(List<ExamineGoodtypeRows> list){
        ServiceFactory.getDbService().examineGoodtypeRowsDao().insertOrReplaceInTx(list);
    }

    public void insertInxExGoodTypeRow(List<ExamineGoodtypeRows> list){
        ServiceFactory.getDbService().examineGoodtypeRowsDao().insertInTx(list);
    }

    public ExamineGoodtypeRows findById(long id){
      return ServiceFactory.getDbService().examineGoodtypeRowsDao().queryBuilder()
                .where(ExamineGoodtypeRowsDao.Properties.Id.eq(id))
                .unique();
    }

    /**
     * Uses the same two conditions as findByRecId but returns every match as a list, so several
     * rows for one record and goods type are accepted.
     */
    public List<ExamineGoodtypeRows> findByTypeId(long goodTypeId, long recordId){
        return  ServiceFactory.getDbService().examineGoodtypeRowsDao().queryBuilder()
                .where(ExamineGoodtypeRowsDao.Properties.GoodsTypeId.eq(goodTypeId),ExamineGoodtypeRowsDao.Properties.RecordId.eq(recordId))
                .list();
    }

    /**
     * Takes the record id first, the reverse of findByTypeId. unique() throws if the pair matches
     * more than one row.
     */
    public ExamineGoodtypeRows findByRecId(long recordId,long goodTypeId){
        return ServiceFactory.getDbService().examineGoodtypeRowsDao().queryBuilder()
                .where(ExamineGoodtypeRowsDao.Properties.RecordId.eq(recordId),ExamineGoodtypeRowsDao.Properties.GoodsTypeId.eq(goodTypeId))
                .unique();
    }

    public List<ExamineGoodtypeRows> findByRecordId(long recordId){
        return ServiceFactory.getDbService().examineGoodtypeRowsDao().queryBuilder()
                .where(ExamineGoodtypeRowsDao.Properties.RecordId.eq(recordId))
                .list();
    }

    public List<ExamineGoodtypeRows> findAll(){
        return ServiceFactory.getDbService().examineGoodtypeRowsDao().queryBuilder().list();
    }

    /**
     * EmptyUtils treats null and an empty list alike, so both are no-ops. Otherwise every row is
     * updated in one transaction by its key.
     */
    public void updateMoreRow(List<ExamineGoodtypeRows> list) {
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodtypeRowsDao().updateInTx(list);
    }

    public void deleteMoreRow(List<ExamineGoodtypeRows> list) {
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodtypeRowsDao().deleteInTx(list);
    }

    /**
     * For a single entity EmptyUtils.isEmpty is true only for null, so a null row is ignored and
     * never reaches the DAO.
     */
    public void deleteRow(ExamineGoodtypeRows row) {
        if (EmptyUtils.isEmpty(row)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodtypeRowsDao().delete(row);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().examineGoodtypeRowsDao().deleteAll();
    }

    /**
     * Deletes every row of the record in one SQL statement without loading them. Entities already
     * held in the DAO's identity scope are not detached, so a later load by key may still find
     * them there.
     */
    public void deleteItemRow(long recordId) {
        ServiceFactory.getDbService().examineGoodtypeRowsDao()
                .queryBuilder()
                .where(ExamineGoodtypeRowsDao.Properties.RecordId.eq(recordId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}

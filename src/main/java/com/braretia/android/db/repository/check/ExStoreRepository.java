/*
 * Provides persistence calls for ExamineStore rows through greenDAO, reached via
 * ServiceFactory.getDbService() on every call and exposed through one eagerly built instance. Most
 * lookups filter ExamineStore's own columns: primary key, StoreId, CreateTime, coordinates or a
 * name substring. findAllByMipExIntime also joins MipExamine to pick the stores linked to one
 * examine. Single-row finders use unique(), so the key, StoreId or CreateTime they match must be
 * unique or the call throws. A null or empty list, or a null entity, makes batch update, batch
 * delete and single delete return without touching the DAO.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineStoreDao;
import com.braretia.android.dao.MipExamineDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ExStoreRepository {

    private static ExStoreRepository instance = new
            ExStoreRepository();


    public static ExStoreRepository getInstance() {
        return instance;
    }

    /**
     * saveExSotre and insertOrReplaceExSotre make the same call: the row with this key is
     * replaced, or a new row is inserted.
     */
    public void saveExSotre(ExamineStore examineStore) {
        ServiceFactory.getDbService().examineStoreDao().insertOrReplace(examineStore);
    }

    public void insertOrReplaceExSotre(ExamineStore examineStore){
        ServiceFactory.getDbService().examineStoreDao().insertOrReplace(examineStore);
    }

    /**
     * greenDAO saveInTx inserts each entity whose key is null and updates the others, all in one
     * transaction.
     */
    public void saveInExSotre(List<ExamineStore> examineStore) {
        ServiceFactory.getDbService().examineStoreDao().saveInTx(examineStore);
    }

    public void inserInExStore(List<ExamineStore> list) {
        ServiceFactory.getDbService().examineStoreDao().insertOrReplaceInTx(list);
    }

    public void insertExSotre(ExamineStore examineStore) {
        ServiceFactory.getDbService().examineStoreDao().insert(examineStore);
    }

    /**
     * Matches the primary key Id, not the StoreId column; findByMipStoreId is the one that filters
     * StoreId.
     */
    public ExamineStore findByStoreId(long storeId) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.Id.eq(storeId)).unique();

    }

    public List<ExamineStore> findListByStoreId(long storeId) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.Id.eq(storeId))
                .list();
    }

    /**
     * Uses exact equality on CreateTime, so two stores saved with the same value make unique()
     * throw.
     */
    public ExamineStore findByTime(long time){
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.CreateTime.eq(time)).unique();
    }

    public ExamineStore findByMipStoreId(long id) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.StoreId.eq(id)).unique();
    }

    public List<ExamineStore> findAll() {
        // loadAll returns every row in no guaranteed order.
        return ServiceFactory.getDbService().examineStoreDao().loadAll();
    }


    /**
     * Joins on ExamineStore's primary key equal to MipExamine.ExamineStoreId, then keeps only the
     * joined MipExamine row whose Id is restId and whose InTime is not 0. Results come newest
     * CreateTime first.
     */
    public List<ExamineStore> findAllByMipExIntime(long restId) {
        QueryBuilder<ExamineStore> queryBuilder = ServiceFactory.getDbService().examineStoreDao().queryBuilder();
        queryBuilder.join(MipExamine.class, MipExamineDao.Properties.ExamineStoreId).where(MipExamineDao.Properties.Id.eq(restId), MipExamineDao.Properties.InTime.notEq(0));
        return queryBuilder.orderDesc(ExamineStoreDao.Properties.CreateTime).list();
    }


    public void updateMoreStore(List<ExamineStore> list) {
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineStoreDao().updateInTx(list);
    }

    public void deleteMoreStore(List<ExamineStore> list) {
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineStoreDao().deleteInTx(list);
    }

    public void deleteStore(ExamineStore store) {
        if (EmptyUtils.isEmpty(store)) {
            return;
        }
        ServiceFactory.getDbService().examineStoreDao().delete(store);
    }


    public void deleteAll() {
        ServiceFactory.getDbService().examineStoreDao().deleteAll();
    }


    /**
     * Despite the parameter name, this deletes by primary key Id in one SQL DELETE; cached
     * entities stay in the identity scope.
     */
    public void deleteItemByRecId(long storeId) {
        ServiceFactory.getDbService().examineStoreDao()
                .queryBuilder()
                .where(ExamineStoreDao.Properties.Id.eq(storeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<ExamineStore> findById(long id) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder().where(ExamineStoreDao.Properties.Id.eq(id)).list();
    }

    /**
     * Uses exact equality on both doubles, so only coordinates stored with the very same values
     * match. Results are ordered oldest CreateTime first.
     */
    public List<ExamineStore> findByLatAndLon(double lat, double lon) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.Lat.eq(lat), ExamineStoreDao.Properties.Lon.eq(lon)).orderAsc(ExamineStoreDao.Properties.CreateTime).list();
    }

    /**
     * key is wrapped as %key% for LIKE, so it matches anywhere in StoreName. SQLite's LIKE ignores
     * ASCII case, and any % or _ inside key acts as a wildcard.
     */
    public List<ExamineStore> findByStoreName(String key) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.StoreName.like("%" + key + "%"))
                .list();
    }

    /**
     * Adds an AND on primary key Id equal to examineId, so at most one store comes back.
     */
    public List<ExamineStore> findByStoreName(String key, Long examineId) {
        return ServiceFactory.getDbService().examineStoreDao().queryBuilder()
                .where(ExamineStoreDao.Properties.StoreName.like("%" + key + "%"),ExamineStoreDao.Properties.Id.eq(examineId))
                .list();
    }

}

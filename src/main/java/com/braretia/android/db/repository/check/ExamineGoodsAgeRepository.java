/*
 * Keeps goods-age entries of examined stores in the local greenDAO database, reached through an
 * eagerly built singleton. Every method gets the DAO from ServiceFactory.getDbService() and runs
 * one write, delete or query, so nothing is cached here. Entries are filtered by examine store id,
 * alone or together with goods id.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGoodsAgeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.check.ExamineGoodsAge;

import java.util.List;

public class ExamineGoodsAgeRepository {

    private static ExamineGoodsAgeRepository ourInstance = new ExamineGoodsAgeRepository();

    public static ExamineGoodsAgeRepository getInstance() {
        return ourInstance;
    }


    public void insertOrReplaceInxExamineGoodsAge(List<ExamineGoodsAge> gaList) {
        // A null or empty list returns early, so no empty transaction is opened.
        if (EmptyUtils.isEmpty(gaList)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodsAgeDao().insertOrReplaceInTx(gaList);
    }

    public void insertOrReplaceGoodsAge(ExamineGoodsAge ga) {
        // A null entry is ignored rather than passed to the DAO.
        if (EmptyUtils.isEmpty(ga)) {
            return;
        }
        ServiceFactory.getDbService().examineGoodsAgeDao().insertOrReplace(ga);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineGoodsAgeDao().deleteAll();
    }

    public void deleteAgeByExStoreIdAndGoodsId(long exStoreId, long goodsId) {
        // Both conditions given to one where call are joined with AND, so only the entry for this
        // goods in this store is removed, directly in SQL and without detaching cached entities.
        ServiceFactory.getDbService().examineGoodsAgeDao().queryBuilder().where(ExamineGoodsAgeDao.Properties.ExamineStoreId.eq(exStoreId), ExamineGoodsAgeDao.Properties.GoodsId.eq(goodsId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<ExamineGoodsAge> findAgesByExamineStoreId(long examineStoreId) {
        return ServiceFactory.getDbService().examineGoodsAgeDao().queryBuilder().where(ExamineGoodsAgeDao.Properties.ExamineStoreId.eq(examineStoreId)).list();
    }


    public ExamineGoodsAge findAgesByExamineStoreIdAndGoodsId(long examineStoreId, long goodsId) {
        // unique() returns null when nothing matches and throws if several rows match the store
        // and goods pair.
        return ServiceFactory.getDbService().examineGoodsAgeDao().queryBuilder()
                .where(ExamineGoodsAgeDao.Properties.ExamineStoreId.eq(examineStoreId), ExamineGoodsAgeDao.Properties.GoodsId.eq(goodsId))
                .unique();
    }

    public ExamineGoodsAge findById(Long id) {
        return ServiceFactory.getDbService().examineGoodsAgeDao().queryBuilder().where(ExamineGoodsAgeDao.Properties.Id.eq(id)).unique();
    }

    public void deleteOneGoodsAge(ExamineGoodsAge examineGoodsAge) {
        ServiceFactory.getDbService().examineGoodsAgeDao().delete(examineGoodsAge);

    }
}

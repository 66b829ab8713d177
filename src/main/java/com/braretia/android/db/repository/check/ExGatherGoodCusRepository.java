/*
 * Stores and reads per-goods custom entries (ExamineGatherGoodsCustom) through the greenDAO DAO,
 * which it fetches from ServiceFactory on each call. The single eagerly created instance holds no
 * other state.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineGatherGoodsCustomDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGatherGoodsCustom;

import java.util.List;

public class ExGatherGoodCusRepository {

    private static ExGatherGoodCusRepository ourInstance = new ExGatherGoodCusRepository();

    public static ExGatherGoodCusRepository getInstance() {
        return ourInstance;
    }

    public void saveExGatherGoodCus(ExamineGatherGoodsCustom data){
        // greenDAO's save updates the entity when it already has a key and inserts it otherwise.
        ServiceFactory.getDbService().examineGatherGoodsCustomDao()
                .save(data);
    }

    public void insertExGatherGoodCus(ExamineGatherGoodsCustom data){
        ServiceFactory.getDbService().examineGatherGoodsCustomDao()
                .insert(data);
    }

    public void insertOrPalceExGatherGoodCus(List<ExamineGatherGoodsCustom> data){
        // Runs in one transaction, replacing rows that share a primary key.
        ServiceFactory.getDbService().examineGatherGoodsCustomDao()
                .insertOrReplaceInTx(data);
    }

    public void deleteExGatherGoodCus(){
        // Clears every entry in the table, for all goods.
        ServiceFactory.getDbService().examineGatherGoodsCustomDao()
                .deleteAll();
    }

    /**
     * Matches on GoodsId, not the primary key. unique throws if two entries share a goods id and
     * returns null when none does.
     */
    public ExamineGatherGoodsCustom findById(long gId){
        return ServiceFactory.getDbService().examineGatherGoodsCustomDao()
                .queryBuilder()
                .where(ExamineGatherGoodsCustomDao.Properties.GoodsId.eq(gId))
                .unique();
    }

    public List<ExamineGatherGoodsCustom> findAll(){
        return ServiceFactory
                .getDbService()
                .examineGatherGoodsCustomDao()
                .queryBuilder()
                .list();
    }

}

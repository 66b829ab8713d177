/*
 * Wraps the greenDAO MipQqGoodsDao, fetched from ServiceFactory on each call, in one eagerly
 * created instance. It offers single and transactional batch writes that handle existing keys
 * differently (save, plain insert, insert-or-replace), plus lookup by id, a full listing and a
 * substring search on name or code.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.MipQqGoodsDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.MipQqGoods;

import java.util.List;

public class MipQqGoodsRepository {

    private static MipQqGoodsRepository ourInstance = new MipQqGoodsRepository();

    public static MipQqGoodsRepository getInstance() {
        return ourInstance;
    }

    /**
     * 插入MipQqGoods
     *
     * @param mipQqGoods 只插入和更新MipQqGoods
     */
    public void saveMipQqGoods(MipQqGoods mipQqGoods) {
        // greenDAO's save updates the row when the entity already has a key and inserts it
        // otherwise.
        ServiceFactory.getDbService().mipQqGoodsDao().save(mipQqGoods);
    }


    /**
     * 插入MipQqGoods
     *
     * @param mipQqGoods 只插入不更新MipQqGoods
     */
    public void insertMipQqGoods(MipQqGoods mipQqGoods) {
        // Fails when a row with the same key already exists.
        ServiceFactory.getDbService().mipQqGoodsDao().insert(mipQqGoods);
    }

    /**
     * 插入MipQqGoods
     *
     * @param mipQqGoodsList 只插入和更新MipQqGoods
     */
    public void saveInMipQqGoods(List<MipQqGoods> mipQqGoodsList) {
        // Applies save's update-or-insert choice to each entity, inside one transaction.
        ServiceFactory.getDbService().mipQqGoodsDao().saveInTx(mipQqGoodsList);
    }

    /**
     * 插入MipQqGoods
     *
     * @param mipQqGoodsList 只插入不更新MipQqGoods
     */
    public void insertInMipQqGoods(List<MipQqGoods> mipQqGoodsList) {
        ServiceFactory.getDbService().mipQqGoodsDao().insertInTx(mipQqGoodsList);
    }

    /**
     * 插入MipQqGoods
     *
     * @param mipQqGoodsList 插入或更新
     */
    public void insertOrPlaceInMipQqGoods(List<MipQqGoods> mipQqGoodsList) {
        // Overwrites any row with a matching key instead of failing.
        ServiceFactory.getDbService().mipQqGoodsDao().insertOrReplaceInTx(mipQqGoodsList);
    }


    /**
     * 按照id查找MipQqGoods
     */
    public MipQqGoods findById(long id) {
        // unique() returns null when no row has this id.
        return ServiceFactory.getDbService().mipQqGoodsDao().queryBuilder()
                .where(MipQqGoodsDao.Properties.Id.eq(id))
                .unique();
    }


    /**
     * 找到所有MipQqGoods
     */
    public List<MipQqGoods> findAll() {
        return ServiceFactory.getDbService().mipQqGoodsDao().queryBuilder()
                .list();
    }

    /**
     * 按照名称和code模糊查询Mip产品
     */
    public List<MipQqGoods> findAllByNameAndCode(String str) {
        // str is wrapped in % on both sides, so any % or _ it contains also acts as a wildcard. A
        // row matches when either its name or its code contains the text.
        return ServiceFactory.getDbService().mipQqGoodsDao().queryBuilder()
                .whereOr(MipQqGoodsDao.Properties.Name.like("%" + str + "%")
                , MipQqGoodsDao.Properties.Code.like("%" + str + "%"))
                .list();
    }

    /**
     * 删除所有MipQqGoods
     */
    public void deleteAll() {
        // Deletes every stored MipQqGoods row.
        ServiceFactory.getDbService().mipQqGoodsDao().deleteAll();
    }

}

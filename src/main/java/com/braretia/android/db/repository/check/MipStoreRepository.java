/*
 * Data access for store records in a greenDAO table, reached through ServiceFactory on every call.
 * Most reads return only rows with DeleteFlag 0 and UseStatus 1. Many of them page with limit and
 * an offset of page * pageSize, so page counts from zero. The sorted pagers take an optional
 * StoreType: a null type, or one whose id is 10000, drops the type filter and returns every live
 * store. Writes insert, update or replace by primary key, either one entity or a whole list in one
 * transaction.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreType;

import java.util.List;

public class MipStoreRepository {

    /**
     * Created eagerly when the class loads, and getInstance always returns this same object.
     */
    private static MipStoreRepository ourInstance = new MipStoreRepository();

    public static MipStoreRepository getInstance() {
        return ourInstance;
    }

    /**
     * save() inserts when the entity has no key yet and updates the matching row when it has one.
     */
    public void saveMipSotre(MipStore mipStore) {
        ServiceFactory.getDbService().mipStoreDao().save(mipStore);
    }

    public void saveInMipSotre(List<MipStore> mipStoreList) {
        ServiceFactory.getDbService().mipStoreDao().saveInTx(mipStoreList);
    }

    /**
     * A null or empty list returns at once. Otherwise rows are written in one transaction,
     * replacing any with the same key.
     */
    public void insertInMipSotre(List<MipStore> mipStoreList) {
        if (EmptyUtils.isEmpty(mipStoreList)) {
            return;
        }
        ServiceFactory.getDbService().mipStoreDao().insertOrReplaceInTx(mipStoreList);
    }

    /**
     * This is a plain insert, so a row whose key already exists is rejected by the database.
     */
    public void insertMipSotre(MipStore mipStore) {
        ServiceFactory.getDbService().mipStoreDao().insert(mipStore);
    }

    /**
     * Changes the row matching the entity's key. updataSotre below instead inserts the row when it
     * is missing.
     */
    public void updataMipSotre(MipStore mipStore) {
        ServiceFactory.getDbService().mipStoreDao().update(mipStore);
    }

    public void updataSotre(MipStore mipStore) {
        ServiceFactory.getDbService().mipStoreDao().insertOrReplace(mipStore);
    }

    /**
     * Returns the row whatever its DeleteFlag or UseStatus, or null if the id is absent.
     */
    public MipStore findByStoreId(long id) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.Id.eq(id))
                .unique();
    }

    /**
     * All three conditions are ANDed. A store that exists but is flagged deleted, or has a
     * UseStatus other than 1, yields null.
     */
    public MipStore findByStoreIdNotDelete(long id) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(
                        MipStoreDao.Properties.Id.eq(id),
                        MipStoreDao.Properties.DeleteFlag.eq(0),
                        MipStoreDao.Properties.UseStatus.eq(1)
                )
                .unique();
    }

    /**
     * Applies the same three conditions as findByStoreIdNotDelete.
     */
    public MipStore findByStoreIdWithDeleteFlag(long id) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(
                        MipStoreDao.Properties.Id.eq(id),
                        MipStoreDao.Properties.DeleteFlag.eq(0),
                        MipStoreDao.Properties.UseStatus.eq(1)
                )
                .unique();
    }


    /**
     * Returns at most 10000 live stores.
     */
    public List<MipStore> findAll() {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .limit(10000)
                .list();
    }

    //查询所有非已同步的数据
    public List<MipStore> findAllNotUpdated() {
        // SQL inequality skips rows whose SyncStatus is NULL, so only rows with a non-null value
        // other than 1 come back.
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.SyncStatus.notEq(1))
                .list();
    }

    /**
     * Returns the row id of the inserted or replaced row.
     */
    public Long inserMipSotre(MipStore mipStore) {
        return ServiceFactory.getDbService().mipStoreDao().insertOrReplace(mipStore);
    }


    /**
     * storeType must be non-null because its id is read without a check. Page 2 with pageSize 20
     * gives offset 40, which is rows 41 to 60 of the match.
     */
    public List<MipStore> findByFilter(int page, int pageSize, StoreType storeType) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.TypeId.eq(storeType.getId()), MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .limit(pageSize)
                .offset(page * pageSize)
                .list();
    }

    /**
     * Unlike the other pagers, this applies no DeleteFlag or UseStatus filter and no ordering, so
     * pages follow the database's natural row order.
     */
    public List<MipStore> findByLimit(int page, int pageSize) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .limit(pageSize)
                .offset(page * pageSize)
                .list();
    }

    /**
     * With a usable type the page is sorted ascending by Domain. In the fallback branch it is
     * sorted by Name instead.
     */
    public List<MipStore> findByOrderbyName(int page, int pageSize, StoreType storeType) {
        // EmptyUtils.isNotEmpty on a plain object only checks for null. A type with id 10000 takes
        // the else branch, the same as null.
        if (EmptyUtils.isNotEmpty(storeType) && storeType.getId().longValue() != 10000L) {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1), MipStoreDao.Properties.TypeId.eq(storeType.getId()))
                    .orderAsc(MipStoreDao.Properties.Domain)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        } else {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                    .orderAsc(MipStoreDao.Properties.Name)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        }
    }

    /**
     * Newest first by CreateTime, with or without the type filter.
     */
    public List<MipStore> findByOrderbyCreateTime(int page, int pageSize, StoreType storeType) {
        if (EmptyUtils.isNotEmpty(storeType) && storeType.getId().longValue() != 10000L) {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.TypeId.eq(storeType.getId()),MipStoreDao.Properties.UseStatus.eq(1))
                    .orderDesc(MipStoreDao.Properties.CreateTime)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        } else {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                    .orderDesc(MipStoreDao.Properties.CreateTime)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        }
    }


    /**
     * Gives the same result as findByOrderbyCreateTime called with a null type.
     */
    public List<MipStore> findAllNotDeleted(int page, int pageSize){
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .orderDesc(MipStoreDao.Properties.CreateTime)
                .limit(pageSize)
                .offset(page * pageSize)
                .list();
    }

    /**
     * The where and whereOr groups are ANDed: live AND (Name contains key OR SapCode contains
     * key). A key of "12" matches a Name "A12" or a SapCode "1203".
     */
    public List<MipStore> findAllNotDeletedByName(int page, int pageSize, String key){
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .whereOr(MipStoreDao.Properties.Name.like("%"+key+"%"), MipStoreDao.Properties.SapCode.like("%"+key+"%"))
                .orderDesc(MipStoreDao.Properties.CreateTime)
                .limit(pageSize)
                .offset(page * pageSize)
                .list();
    }

    /**
     * Sorts ascending by CityCode and uses the same type fallback as the other sorted pagers.
     */
    public List<MipStore> findByOrderbyCityCode(int page, int pageSize, StoreType storeType) {
        if (EmptyUtils.isNotEmpty(storeType) && storeType.getId().longValue() != 10000L) {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.TypeId.eq(storeType.getId()),MipStoreDao.Properties.UseStatus.eq(1))
                    .orderAsc(MipStoreDao.Properties.CityCode)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        } else {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                    .orderAsc(MipStoreDao.Properties.CityCode)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        }
    }

    /**
     * The parameter is matched against Name, and no ordering is set.
     */
    public List<MipStore> findByName(int page, int pageSize, String domin) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.Name.like("%" + domin + "%"), MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .limit(pageSize)
                .offset(page * pageSize)
                .list();
    }

    /**
     * Deletes by the entity's key.
     */
    public void deleteMipStore(MipStore mipStore) {
        ServiceFactory.getDbService().mipStoreDao().delete(mipStore);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().mipStoreDao().deleteAll();
    }


    /**
     * The whereOr group and the where conditions combine with AND whatever their call order. Only
     * live stores whose Name or SapCode contains the text match, and the results are not paged.
     */
    public List<MipStore> findByName(String domin) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .whereOr(MipStoreDao.Properties.Name.like("%" + domin + "%"), MipStoreDao.Properties.SapCode.like("%"+domin+"%"))
                .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .list();
    }

    /**
     * Most recently updated first, with the same type fallback.
     */
    public List<MipStore> findByOrderByUpdateTime(int page, int pageSize, StoreType storeType) {
        if (EmptyUtils.isNotEmpty(storeType) && storeType.getId().longValue() != 10000L) {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.TypeId.eq(storeType.getId()), MipStoreDao.Properties.UseStatus.eq(1))
                    .orderDesc(MipStoreDao.Properties.UpdateTime)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        } else {
            return ServiceFactory.getDbService().mipStoreDao()
                    .queryBuilder()
                    .where(MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                    .orderDesc(MipStoreDao.Properties.UpdateTime)
                    .limit(pageSize)
                    .offset(page * pageSize)
                    .list();
        }
    }


    /**
     * Filters only on DeleteFlag here, so stores with any UseStatus match.
     */
    public List<MipStore> findByLetter(String letter) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.Domain.like("%" + letter + "%"), MipStoreDao.Properties.DeleteFlag.eq(0))
                .build()
                .list();

    }

    /**
     * UseStatus is not checked here either, only DeleteFlag and the Name substring.
     */
    public List<MipStore> findByDealerName(String name) {
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.Name.like("%"+name+"%"), MipStoreDao.Properties.DeleteFlag.eq(0))
                .list();
    }

    /**
     * Uses exact equality on the two doubles, so coordinates must match the stored values exactly.
     * Results run oldest first by CreateTime and include deleted stores.
     */
    public List<MipStore>findByLatAndLon(double x, double y){
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.BdmX.eq(x),MipStoreDao.Properties.BdmY.eq(y))
                .orderAsc(MipStoreDao.Properties.CreateTime)
                .list();
    }


    /**
     * Same coordinate match as above, limited to live stores.
     */
    public List<MipStore>findByLatAndLonNotDelete(double x, double y){
        return ServiceFactory.getDbService().mipStoreDao()
                .queryBuilder()
                .where(MipStoreDao.Properties.BdmX.eq(x),MipStoreDao.Properties.BdmY.eq(y),
                        MipStoreDao.Properties.DeleteFlag.eq(0), MipStoreDao.Properties.UseStatus.eq(1))
                .orderAsc(MipStoreDao.Properties.CreateTime)
                .list();
    }
}

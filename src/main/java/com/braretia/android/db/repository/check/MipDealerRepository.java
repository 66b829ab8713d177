/*
 * Persists dealer records in the local greenDAO database through an eagerly built singleton, with
 * single and batch writes, clearing, and lookups by id, name, office and the Domin field. Each
 * method fetches the DAO from ServiceFactory.getDbService() per call and keeps no state. Writes
 * differ in how existing keys are handled: insert fails on a key already taken, insertOrReplace
 * overwrites that row, and save updates when the entity already has a key and inserts otherwise.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.MipDealerDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.MipDealer;

import java.util.List;

public class MipDealerRepository {

    private static MipDealerRepository ourInstance = new MipDealerRepository();

    public static MipDealerRepository getInstance() {
        return ourInstance;
    }

    /**
     * @Description: 保存协销经销商
     * @Param newDealer 要保存的协销经销商信息
     */
    public void saveMipDealer(MipDealer newDealer, MipDealer oldDealer) {
        ServiceFactory.getDbService().mipDealerDao().save(newDealer);
    }

    /**
     * @Description: 插入协销经销商信息
     */
    public void insertMipDealer(MipDealer mipDealer) {
        ServiceFactory.getDbService().mipDealerDao().insert(mipDealer);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().mipDealerDao().deleteAll();
    }

    public void saveInMipDealer(List<MipDealer> mipDealerList) {
        // Runs save for each dealer inside one transaction.
        ServiceFactory.getDbService().mipDealerDao().saveInTx(mipDealerList);
    }

    /**
     * @Description: 批量插入或替换经销商信息
     */
    public void insertOrReplaceMipDealer(List<MipDealer> dealers) {
        ServiceFactory.getDbService().mipDealerDao().insertOrReplaceInTx(dealers);
    }

    public void insertInMipDealer(List<MipDealer> mipDealerList) {
        ServiceFactory.getDbService().mipDealerDao().insertInTx(mipDealerList);
    }

    public MipDealer findById(long id) {
        return ServiceFactory.getDbService().mipDealerDao().queryBuilder().where(MipDealerDao.Properties.Id.eq(id)).unique();
    }


    public List<MipDealer> findAll() {
        return ServiceFactory.getDbService().mipDealerDao().queryBuilder().list();
    }


    public List<MipDealer> findByDealerName(String dealerName) {
        // The name is wrapped in % on both sides, so any substring matches; an empty name gives %%
        // and returns every dealer with a non-null name.
        return ServiceFactory.getDbService().mipDealerDao().queryBuilder().where(MipDealerDao.Properties.Name.like("%" + dealerName + "%")).list();
    }

    /**
     * @Description: 查询部门下所有的经销商
     */
    public List<MipDealer> findByOfficeId(long officeId) {
        return ServiceFactory.getDbService().mipDealerDao().queryBuilder().where(MipDealerDao.Properties.DepartOfficeId.eq(officeId)).list();
    }

    public List<MipDealer> findByLetter(String letter) {
        // Same substring match as findByDealerName, applied to Domin.
        return ServiceFactory.getDbService().mipDealerDao().queryBuilder().where(MipDealerDao.Properties.Domin.like("%" + letter + "%")).build().list();
    }
}

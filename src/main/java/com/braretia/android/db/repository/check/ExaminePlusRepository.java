/*
 * Stores ExaminePlus entries in the local greenDAO database behind an eagerly built singleton,
 * offering bulk replace, clearing, loading all and filtering by city id; each call fetches the DAO
 * from ServiceFactory.getDbService().
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExaminePlusDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.check.ExaminePlus;

import java.util.List;

public class ExaminePlusRepository {
    private static ExaminePlusRepository ourInstance = new ExaminePlusRepository();

    public static ExaminePlusRepository getInstance() {
        return ourInstance;
    }

    public void insertOrReplaceInxPlus(List<ExaminePlus> plusList) {
        // Null or empty input returns without opening a transaction.
        if (EmptyUtils.isEmpty(plusList)) {
            return;
        }
        ServiceFactory.getDbService().examinePlusDao().insertOrReplaceInTx(plusList);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().examinePlusDao().deleteAll();
    }

    public List<ExaminePlus> findAll(){
        return ServiceFactory.getDbService().examinePlusDao().loadAll();
    }
    public List<ExaminePlus> findPlusByCityId(long cityId){
        // Gives an empty list, not null, when the city has no entries.
        return ServiceFactory.getDbService().examinePlusDao().queryBuilder().where(ExaminePlusDao.Properties.CityId.eq(cityId)).list();
    }
}

package com.braretia.android.db.repository;

import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Enterprise;

import java.util.Arrays;

/**
 * Singleton over the enterprises the user belongs to.
 */
public class EnterpriseRepository {

    private static EnterpriseRepository instance = new EnterpriseRepository();

    public static EnterpriseRepository getInstance() {
        return instance;
    }

    public Enterprise findByEnterpriseId(long id) {
        return ServiceFactory.getDbService().enterpriseDao().load(id);
    }

    public void insertEnterprise(Enterprise enterprise) {
        ServiceFactory.getDbService().enterpriseDao().insert(enterprise);
    }

    public void saveEnterprise(Enterprise enterprise) {
        ServiceFactory.getDbService().enterpriseDao().insertOrReplace(enterprise);
    }

    public void deleteMuliteEnterprise(Long[] ids) {
        ServiceFactory.getDbService().enterpriseDao().deleteByKeyInTx(Arrays.asList(ids));
    }
}

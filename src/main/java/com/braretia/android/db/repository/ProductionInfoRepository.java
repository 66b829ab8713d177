package com.braretia.android.db.repository;

import com.braretia.android.dao.ProductionInfoDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.ProductionInfo;

/**
 * Singleton over the product information drafts, one per examine record.
 */
public class ProductionInfoRepository {

    private static ProductionInfoRepository instance = new ProductionInfoRepository();

    public static ProductionInfoRepository getIntance() {
        return instance;
    }

    /** The draft of the given record id, or null. */
    public ProductionInfo findById(long recordId) {
        return ServiceFactory.getDbService().productionInfoDao().queryBuilder()
                .where(ProductionInfoDao.Properties.RId.eq(recordId)).limit(1).unique();
    }

    public void insertOrReplaceInfo(ProductionInfo info) {
        ServiceFactory.getDbService().productionInfoDao().insertOrReplace(info);
    }

    public void deleteInfo(ProductionInfo info) {
        ServiceFactory.getDbService().productionInfoDao().delete(info);
    }
}

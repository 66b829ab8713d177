package com.braretia.android.db.repository;

import com.braretia.android.dao.VersionDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Version;

/**
 * Singleton over the per-user sync status of the store-check data.
 */
public class VersionRepository {

    private static VersionRepository instance = new VersionRepository();

    public static VersionRepository getInstance() {
        return instance;
    }

    public Version findByUserId(long userId) {
        return ServiceFactory.getDbService().versionDao().queryBuilder()
                .where(VersionDao.Properties.UserId.eq(userId)).limit(1).unique();
    }

    public void insertOrReplaceVersion(Version version) {
        ServiceFactory.getDbService().versionDao().insertOrReplace(version);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().versionDao().deleteAll();
    }
}

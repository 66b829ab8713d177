package com.braretia.android.db.repository;

import com.braretia.android.dao.UserDomainDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.UserDomain;

/**
 * Singleton over the access tokens of the users who logged in on this device.
 */
public class UserDomainRepository {

    private static UserDomainRepository instance = new UserDomainRepository();

    public static UserDomainRepository getInstance() {
        return instance;
    }

    public UserDomain findByUserId(long userId) {
        return ServiceFactory.getDbService().userDomainDao().queryBuilder()
                .where(UserDomainDao.Properties.UserId.eq(userId)).limit(1).unique();
    }

    public UserDomain findByLongId(Long userId) {
        return findByUserId(userId);
    }

    public void saveUserDomain(UserDomain userDomain) {
        ServiceFactory.getDbService().userDomainDao().insertOrReplace(userDomain);
    }
}

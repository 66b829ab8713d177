package com.braretia.android.db.repository;

import com.braretia.android.dao.PasswordDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Password;

/**
 * Singleton over the remembered log-ins (account, password, token and profile) of this device.
 */
public class PasswordRepository {

    private static PasswordRepository instance = new PasswordRepository();

    public static PasswordRepository getInstance() {
        return instance;
    }

    public Password findByAccount(String account) {
        return ServiceFactory.getDbService().passwordDao().queryBuilder()
                .where(PasswordDao.Properties.Account.eq(account)).limit(1).unique();
    }

    public Password findByUserId(long userId) {
        return ServiceFactory.getDbService().passwordDao().queryBuilder()
                .where(PasswordDao.Properties.UserId.eq(userId)).limit(1).unique();
    }

    public void insertOrReplacePass(Password password) {
        ServiceFactory.getDbService().passwordDao().insertOrReplace(password);
    }
}

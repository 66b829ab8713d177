/*
 * Singleton gateway to the greenDAO table of UserGps rows. Each call fetches the DAO fresh through
 * ServiceFactory.getDbService().userGpsDao() instead of keeping one. Callers write rows with save
 * or insert, read them one at a time, all at once or newest first, and clear them either wholesale
 * or by a given list.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.UserGpsDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.UserGps;

import java.util.List;

public class UserGpsRepository {
    /**
     * Created eagerly when the class loads; the class keeps no state of its own, so every method
     * goes straight to the DAO.
     */
    private static UserGpsRepository ourInstance = new UserGpsRepository();

    public static UserGpsRepository getInstance() {
        return ourInstance;
    }

    public void saveUserGps(UserGps userGps) {
        ServiceFactory.getDbService().userGpsDao().save(userGps);
    }

    public void insertUserGps(UserGps userGps) {
        UserGpsDao userGpsDao = ServiceFactory.getDbService().userGpsDao();
        // When the DAO lookup yields null, the insert is skipped instead of throwing.
        if (EmptyUtils.isNotEmpty(userGpsDao)) {
            userGpsDao.insert(userGps);
        }
    }

    public UserGps findById(long id) {
        return ServiceFactory.getDbService().userGpsDao().queryBuilder()
                .where(UserGpsDao.Properties.Id.eq(id))
                .unique();
    }

    public List<UserGps> findAll() {
        return ServiceFactory.getDbService().userGpsDao().queryBuilder().list();
    }

    public UserGps findLastOne() {
        // Sorts every row by DateLine descending and loads the whole list only to take the first
        // element; an empty table returns null.
        List<UserGps> userGpsList = ServiceFactory.getDbService().userGpsDao().queryBuilder()
                .orderDesc(UserGpsDao.Properties.DateLine)
                .list();
        return EmptyUtils.isNotEmpty(userGpsList) ? userGpsList.get(0) : null;
    }

    public List<UserGps> findByUserId() {
        return ServiceFactory.getDbService().userGpsDao().queryBuilder()
                .list();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().userGpsDao().deleteAll();
    }

    public void delIn(List<UserGps> userGps) {
        // Removes exactly the passed entities, inside one transaction.
        ServiceFactory.getDbService().userGpsDao().deleteInTx(userGps);
    }
}

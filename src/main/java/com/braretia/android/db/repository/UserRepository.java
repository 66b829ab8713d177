package com.braretia.android.db.repository;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.User;

import java.util.List;

/**
 * Singleton over the users (the login user and the enterprise's staff), keyed by user id.
 */
public class UserRepository {

    private static UserRepository instance = new UserRepository();

    public static UserRepository getInstance() {
        return instance;
    }

    public interface CallBack {
        void onSuccess();

        void onFailed();
    }

    private UserDao dao() {
        return ServiceFactory.getDbService().userDao();
    }

    public User findById(long id) {
        return dao().load(id);
    }

    public User findByUserId(long userId) {
        return dao().load(userId);
    }

    public User findMineById(Long id) {
        return dao().load(id);
    }

    public List<User> findAll() {
        return dao().loadAll();
    }

    /** Users the login user starred. */
    public List<User> findStaredId() {
        return dao().queryBuilder().where(UserDao.Properties.StarFlag.eq(true)).list();
    }

    public void insertSyncUser(User user) {
        dao().insert(user);
    }

    public void saveSyncUser(User user) {
        dao().insertOrReplace(user);
    }

    public void insertOrReplaceSyncUser(List<User> users) {
        dao().insertOrReplaceInTx(users);
    }

    public void saveDepartmentUser(User user) {
        dao().insertOrReplace(user);
    }

    public void updateChattingUser(User user) {
        dao().update(user);
    }

    /** Changes the address of the login user. */
    public void updateAddress(String address) {
        User user = findById(JtecApplication.getInstance().getLoginUserId());
        if (user != null) {
            user.setAddress(address);
            dao().update(user);
        }
    }

    public void deleteStaffById(Integer id) {
        dao().deleteByKey(id.longValue());
    }

    public void deleteAll() {
        dao().deleteAll();
    }
}

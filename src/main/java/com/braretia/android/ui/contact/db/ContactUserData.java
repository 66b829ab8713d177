package com.braretia.android.ui.contact.db;

import com.braretia.android.dao.UserDao;
import com.braretia.android.db.model.User;

import java.util.List;

/**
 * Queries and inserts on the local user table for contacts.
 */
public class ContactUserData {

    private ContactUserData() {
    }

    public static List<User> queryByNum(String phone, UserDao dao) {
        return dao.queryBuilder().where(UserDao.Properties.Phone.eq(phone)).list();
    }

    public static void addData(UserDao dao, User user) {
        dao.insert(user);
    }

    public static List<User> queryAllMobData(UserDao dao) {
        return dao.loadAll();
    }
}

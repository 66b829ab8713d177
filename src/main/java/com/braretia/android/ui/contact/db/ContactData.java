package com.braretia.android.ui.contact.db;

import com.braretia.android.dao.DBContactInformationDao;
import com.braretia.android.ui.contact.bean.table.DBContactInformation;

import java.util.List;

/**
 * Queries and inserts on the local phone-book contact table.
 */
public class ContactData {

    private ContactData() {
    }

    public static List<DBContactInformation> queryMobByNum(String number, DBContactInformationDao dao) {
        return dao.queryBuilder().where(DBContactInformationDao.Properties.Number.eq(number)).list();
    }

    public static void addMobData(DBContactInformationDao dao, DBContactInformation contactInformation) {
        dao.insert(contactInformation);
    }
}

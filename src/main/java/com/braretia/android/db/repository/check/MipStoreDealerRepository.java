/*
 * Reads and writes dealer rows through a greenDAO DAO that ServiceFactory hands out on every call,
 * so the singleton keeps no state of its own. Writes replace rows by primary key, and lookups
 * match by id or by substring on the Domin and Name columns.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.MipStoreDealerDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.MipStoreDealer;

import java.util.List;

public class MipStoreDealerRepository {
    private static MipStoreDealerRepository ourInstance = new MipStoreDealerRepository();

    public static MipStoreDealerRepository getInstance() {
        return ourInstance;
    }

    public List<MipStoreDealer> findAll() {
        return ServiceFactory.getDbService().mipStoreDealerDao().queryBuilder().list();
    }

    /**
     * A null or empty list returns before any database work. Otherwise all rows go in one
     * transaction, and each replaces any row with the same key.
     */
    public void inserOrPalceIn(List<MipStoreDealer> lists) {
        if (EmptyUtils.isEmpty(lists)) {
            return;
        }
        ServiceFactory.getDbService().mipStoreDealerDao().insertOrReplaceInTx(lists);

    }

    public void deleteAll() {
        ServiceFactory.getDbService().mipStoreDealerDao().deleteAll();
    }


    /**
     * unique() gives null when no row has this id.
     */
    public MipStoreDealer findById(long id) {
        return ServiceFactory.getDbService().mipStoreDealerDao()
                .queryBuilder()
                .where(MipStoreDealerDao.Properties.Id.eq(id))
                .unique();
    }

    /**
     * Matches letter anywhere in Domin, so "a" finds both "ab" and "ba". A percent sign or
     * underscore in the input acts as a wildcard.
     */
    public List<MipStoreDealer> findByLetter(String letter) {
        return ServiceFactory.getDbService().mipStoreDealerDao()
                .queryBuilder()
                .where(MipStoreDealerDao.Properties.Domin.like("%"+letter+"%"))
                .build()
                .list();

    }

    public List<MipStoreDealer> findByDealerName(String name) {
        return ServiceFactory.getDbService().mipStoreDealerDao()
                .queryBuilder()
                .where(MipStoreDealerDao.Properties.Name.like("%"+name+"%"))
                .list();
    }
}

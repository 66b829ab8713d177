/*
 * Stores ExamineFocus rows in greenDAO and reads them back, either all at once or filtered by city
 * id, through the DAO returned by ServiceFactory.getDbService().
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineFocusDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.check.ExamineFocus;

import java.util.List;

public class ExamineFocusRepository {
    private static ExamineFocusRepository instance = new ExamineFocusRepository();

    public static ExamineFocusRepository getInstance() {
        return instance;
    }

    /**
     * A null or empty list returns early; otherwise rows with existing keys are replaced in one
     * transaction.
     */
    public void insertOrReplaceInxFocus(List<ExamineFocus> list){
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineFocusDao().insertOrReplaceInTx(list);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().examineFocusDao().deleteAll();
    }

    public List<ExamineFocus> findAll() {
        return ServiceFactory.getDbService().examineFocusDao().loadAll();
    }

    /**
     * Returns an empty list when no row has this CityId.
     */
    public List<ExamineFocus> findFocusByCityId(long cityId) {
        return ServiceFactory.getDbService().examineFocusDao().queryBuilder().where(ExamineFocusDao.Properties.CityId.eq(cityId)).list();
    }


}

package com.braretia.android.db.repository;

import com.braretia.android.dao.ContactDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Invitate;

import java.util.List;

/**
 * Singleton over the stored contact invitations, with the staff lookup of the visit screens.
 */
public class ContactRepository {

    private static ContactRepository instance = new ContactRepository();

    public static ContactRepository getInstance() {
        return instance;
    }

    public List<Invitate> findAll() {
        return ServiceFactory.getDbService().invitateDao().loadAll();
    }

    public void deleteAll() {
        ServiceFactory.getDbService().invitateDao().deleteAll();
    }

    /** The contact of an employee (staff id), or null. */
    public Contact findByEmployeeId(long employeeId) {
        return ServiceFactory.getDbService().contactDao().queryBuilder()
                .where(ContactDao.Properties.StaffId.eq(employeeId)).limit(1).unique();
    }
}

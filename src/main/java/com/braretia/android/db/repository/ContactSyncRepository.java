package com.braretia.android.db.repository;

import com.braretia.android.dao.ContactDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Contact;

import java.util.List;

/**
 * Singleton over the enterprise staff (contacts) synced from the server.
 */
public class ContactSyncRepository {

    private static ContactSyncRepository instance = new ContactSyncRepository();

    public static ContactSyncRepository getInstance() {
        return instance;
    }

    public List<Contact> findAllContacts() {
        return ServiceFactory.getDbService().contactDao().loadAll();
    }

    public List<Contact> getAllContacts() {
        return ServiceFactory.getDbService().contactDao().loadAll();
    }

    /** The contact of the given user id, or null. */
    public Contact findContactByLongId(long userId) {
        return ServiceFactory.getDbService().contactDao().queryBuilder()
                .where(ContactDao.Properties.UserId.eq(userId)).limit(1).unique();
    }

    public Contact findContactByStaffId(Long staffId) {
        return ServiceFactory.getDbService().contactDao().queryBuilder()
                .where(ContactDao.Properties.StaffId.eq(staffId)).limit(1).unique();
    }

    /** Deletes the contacts of the given staff id. */
    public void deleteContactsById(Integer staffId) {
        ServiceFactory.getDbService().contactDao().queryBuilder()
                .where(ContactDao.Properties.StaffId.eq(staffId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        ServiceFactory.getDbService().contactDao().detachAll();
    }

    public void removeContactsById(Contact contact) {
        ServiceFactory.getDbService().contactDao().delete(contact);
    }
}

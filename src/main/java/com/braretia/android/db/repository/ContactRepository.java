package com.braretia.android.db.repository;

import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Invitate;

import java.util.List;

/**
 * Singleton over the stored contact invitations.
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
}

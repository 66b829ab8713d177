/*
 * Saves, finds and removes contacts tied to a store through StoreId, using greenDAO via
 * ServiceFactory on each call. Single saves and list inserts replace rows that have the same key.
 */
package com.braretia.android.db.repository.check;

import com.braretia.android.dao.StoreContactDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.StoreContact;

import java.util.List;

public class StoreContactRepository {
    private static StoreContactRepository instance = new StoreContactRepository();

    public static StoreContactRepository getInstance() {
        return instance;
    }

    /**
     * Despite its plain save name, this is insert-or-replace by primary key.
     */
    public void saveStoreContact(StoreContact storeContact) {
        ServiceFactory.getDbService().storeContactDao().insertOrReplace(storeContact);
    }

    public List<StoreContact> findContactsByStoreId(long id) {
        List<StoreContact> storeContacts = ServiceFactory.getDbService().storeContactDao()
                .queryBuilder()
                .where(StoreContactDao.Properties.StoreId.eq(id))
                .list();
        return storeContacts;
    }



    /**
     * Deletes each listed contact by key in one transaction.
     */
    public void deleteInxContacts(List<StoreContact> storeContacts) {
        ServiceFactory.getDbService().storeContactDao().deleteInTx(storeContacts);
    }

    public void saveInStoreContacts(List<StoreContact> storeContacts) {
        ServiceFactory.getDbService().storeContactDao().saveInTx(storeContacts);
    }

    public void insertInStoreContacts(List<StoreContact> storeContacts){
        ServiceFactory.getDbService().storeContactDao().insertOrReplaceInTx(storeContacts);
    }

    public void deleteContacts(StoreContact storeContact) {
        ServiceFactory.getDbService().storeContactDao().delete(storeContact);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().storeContactDao().deleteAll();
    }

    /**
     * Runs one bulk DELETE for all of the store's contacts. Entity objects already loaded are not
     * detached from greenDAO's identity scope.
     */
    public void deleteContactsByStoreId(long storeId){
        ServiceFactory.getDbService()
                .storeContactDao()
                .queryBuilder()
                .where(StoreContactDao.Properties.StoreId.eq(storeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /**
     * Returns null when no contact has this id.
     */
    public StoreContact findContactsById(Long contactsId) {
        return ServiceFactory.getDbService().storeContactDao()
                .queryBuilder()
                .where(StoreContactDao.Properties.Id.eq(contactsId))
                .unique();
    }

}

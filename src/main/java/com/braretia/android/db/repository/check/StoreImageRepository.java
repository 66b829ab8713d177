/*
 * Manages image rows linked to stores by StoreId through greenDAO, fetched from ServiceFactory on
 * each call. Saves and updates both use insert-or-replace, so either one creates a missing row.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.StoreImageDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.StoreImage;

import java.util.List;

public class StoreImageRepository {
    private static StoreImageRepository instance = new StoreImageRepository();

    public static StoreImageRepository getInstance() {
        return instance;
    }


    public void saveStoreImage(StoreImage storeImage) {
        ServiceFactory.getDbService().storeImageDao().insertOrReplace(storeImage);
    }


    /**
     * A null or empty list is ignored before the transaction starts. insertInStoreImages below has
     * no such check.
     */
    public void inserInxStoreImage(List<StoreImage> storeImages) {
        if (EmptyUtils.isEmpty(storeImages)) {
            return;
        }
        ServiceFactory.getDbService().storeImageDao().insertOrReplaceInTx(storeImages);
    }

    /**
     * Matches on StoreId, not the image's own Id, and removes every image of that store in one
     * statement, the same as deleteStoreImgByStoreId.
     */
    public void deleteStoreImageById(long id) {
        ServiceFactory.getDbService().storeImageDao()
                .queryBuilder()
                .where(StoreImageDao.Properties.StoreId.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public List<StoreImage> findImagesByStoreId(long storeId) {
        return ServiceFactory.getDbService().storeImageDao().queryBuilder().where(StoreImageDao.Properties.StoreId.eq(storeId)).list();
    }

    /**
     * Looks up by the image's own key and returns null when it is absent.
     */
    public StoreImage findImagesById(long id) {
        return ServiceFactory.getDbService().storeImageDao().queryBuilder().where(StoreImageDao.Properties.Id.eq(id)).unique();
    }


    /**
     * Uses the same insert-or-replace as saveStoreImage.
     */
    public void updateStoreImage(StoreImage storeImages){
        ServiceFactory.getDbService().storeImageDao().insertOrReplace(storeImages);
    }

    public void deleteInxStoreImg(List<StoreImage> storeImages){
        ServiceFactory.getDbService().storeImageDao().deleteInTx(storeImages);
    }

    public void deleteStoreImg(StoreImage storeImages){
        ServiceFactory.getDbService().storeImageDao().delete(storeImages);
    }

    public void deleteAll(){
        ServiceFactory.getDbService().storeImageDao().deleteAll();
    }


    /**
     * A bulk delete that does not detach loaded entities from greenDAO's identity scope.
     */
    public void deleteStoreImgByStoreId(long storeId){
        ServiceFactory.getDbService().storeImageDao().queryBuilder().where(StoreImageDao.Properties.StoreId.eq(storeId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void insertInStoreImages(List<StoreImage> storeImages) {
        ServiceFactory.getDbService().storeImageDao().insertOrReplaceInTx(storeImages);
    }
}

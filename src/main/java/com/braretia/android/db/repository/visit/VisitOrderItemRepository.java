/*
 * Reads and writes visit order line items through the item DAO that ServiceFactory.getDbService()
 * supplies on each call, so the repository keeps no state beyond its shared instance. Items are
 * found by their own id, by order id, or by order id plus goods id. Writes use insert-or-replace,
 * and deletes work either one entity at a time or as a single bulk delete by order id.
 */
package com.braretia.android.db.repository.visit;

import com.braretia.android.dao.VisitOrderItemDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitOrderItem;

import java.util.List;

public class VisitOrderItemRepository {

    /**
     * Created eagerly when the class loads; getIntance hands out this one object.
     */
    private static VisitOrderItemRepository instance = new VisitOrderItemRepository();

    public static VisitOrderItemRepository getIntance() {
        return instance;
    }

   public void deleteItemsByOrderId(long orderId) {
        // Runs one SQL DELETE for every item with this order id; greenDAO does not detach them, so
        // item objects already cached for those rows stay in the DAO's identity scope.
        ServiceFactory.getDbService().visitOrderItemDao().queryBuilder()
                .where(VisitOrderItemDao.Properties.OrderId.eq(orderId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteItem(VisitOrderItem visitOrderItems) {
        ServiceFactory.getDbService().visitOrderItemDao().delete(visitOrderItems);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitOrderItemDao().deleteAll();
    }

    public void delteteItem(VisitOrderItem visitOrderItem) {
        ServiceFactory.getDbService().visitOrderItemDao().delete(visitOrderItem);
    }

    public List<VisitOrderItem> findByOrderId(long orderId) {
        return ServiceFactory.getDbService().visitOrderItemDao().queryBuilder()
                .where(VisitOrderItemDao.Properties.OrderId.eq(orderId))
                .list();
    }

    public VisitOrderItem findOneByOrderId(long orderId, long goodsId) {
        // greenDAO's unique() gives null when no row matches the order and goods pair and throws
        // if two or more rows do.
        return ServiceFactory.getDbService().visitOrderItemDao().queryBuilder()
                .where(VisitOrderItemDao.Properties.OrderId.eq(orderId)
                        , VisitOrderItemDao.Properties.GoodsId.eq(goodsId))
                .unique();
    }

    public void insertOrReplaceItem(VisitOrderItem visitOrderItem) {
        ServiceFactory.getDbService().visitOrderItemDao().insertOrReplace(visitOrderItem);
    }

    public void insertOrReplaceListItem(List<VisitOrderItem> List) {
        // The whole list is written in one transaction, and rows with an existing key are
        // overwritten.
        ServiceFactory.getDbService().visitOrderItemDao().insertOrReplaceInTx(List);
    }

    public VisitOrderItem findById(long id) {
        return ServiceFactory.getDbService().visitOrderItemDao().queryBuilder()
                .where(VisitOrderItemDao.Properties.Id.eq(id))
                .unique();
    }
}

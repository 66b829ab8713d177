/*
 * Stores and looks up visit orders through the order DAO from ServiceFactory, one DAO call per
 * operation and no state of its own. An order is found by its own id or by the visit record it
 * belongs to, and lists are written in one transaction after null or empty input is skipped.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitOrderDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitOrder;

import java.util.List;

public class VisitOrderRepository {

    private static VisitOrderRepository instance = new VisitOrderRepository();

    public static VisitOrderRepository getIntance() {
        return instance;
    }

    public VisitOrder findByRecord(long recoreId) {
        // Expects at most one order per record id: unique() returns null when none matches and
        // throws when several orders share the record.
        return ServiceFactory.getDbService().visitOrderDao().queryBuilder()
                .where(VisitOrderDao.Properties.RecordId.eq(recoreId))
                .unique();

    }


    public void insertOrReplaceOrder(List<VisitOrder> vstODList) {
        // EmptyUtils.isEmpty is true for null as well as for an empty list, so neither reaches the
        // DAO.
        if (EmptyUtils.isEmpty(vstODList)) {
            return;
        }
        ServiceFactory.getDbService().visitOrderDao().insertOrReplaceInTx(vstODList);
    }

    public void insertOrReplaceOneOrder(VisitOrder visitOrder) {
        ServiceFactory.getDbService().visitOrderDao().insertOrReplace(visitOrder);
    }

    public VisitOrder findById(long id) {
        return ServiceFactory.getDbService().visitOrderDao().queryBuilder()
                .where(VisitOrderDao.Properties.Id.eq(id))
                .unique();
    }

    public void delet(VisitOrder visitOrder) {
        ServiceFactory.getDbService().visitOrderDao().delete(visitOrder);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitOrderDao().deleteAll();
    }

}

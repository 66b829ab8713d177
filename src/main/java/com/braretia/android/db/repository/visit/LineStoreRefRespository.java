/*
 * Singleton repository for LineStoreRef rows, which carry a LineId and a Sort position. Reads
 * return one line's refs sorted by Sort, all refs, or one ref by id. Writes are bulk upserts
 * guarded against empty input. Deletes work on given entities, a single id, or the whole table.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.LineStoreRefDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.LineStoreRef;

import java.util.List;

public class LineStoreRefRespository {

    private static LineStoreRefRespository instance = new LineStoreRefRespository();

    public static LineStoreRefRespository getIntance() {
        return instance;
    }

    public List<LineStoreRef> findByLineId(Long lineId) {
        // Ascending Sort returns a line's stores in their stored order; refs with equal Sort
        // values have no defined order between them.
        List<LineStoreRef> lineStoreRef = ServiceFactory.getDbService().lineStoreRefDao()
                .queryBuilder()
                .where(LineStoreRefDao.Properties.LineId.eq(lineId))
                .orderAsc(LineStoreRefDao.Properties.Sort)
                .list();
        return lineStoreRef;
    }

    public List<LineStoreRef> findAll() {
        return ServiceFactory.getDbService().lineStoreRefDao().loadAll();
    }


    public LineStoreRef findById(Long id) {
        // unique() returns null when no ref has this id.
        return ServiceFactory.getDbService().lineStoreRefDao().queryBuilder()
                .where(LineStoreRefDao.Properties.Id.eq(id))
                .unique();
    }

    public void insertIn(List<LineStoreRef> lineStoreRefs) {
        // Null or empty lists are ignored; otherwise the list is upserted in one transaction, so
        // an existing id replaces its row rather than duplicating it.
        if (EmptyUtils.isEmpty(lineStoreRefs)) {
            return;
        }
        ServiceFactory.getDbService().lineStoreRefDao().insertOrReplaceInTx(lineStoreRefs);
    }

    public void inserOrReplaceInxStore(List<LineStoreRef> lineStoreRefs) {
        if (EmptyUtils.isEmpty(lineStoreRefs)) {
            return;
        }
        ServiceFactory.getDbService().lineStoreRefDao().insertOrReplaceInTx(lineStoreRefs);
    }

    public void deleteInxStore(List<LineStoreRef> lineStoreRefs) {
        // Deletes the given refs by key in a single transaction, with no empty-list guard.
        ServiceFactory.getDbService().lineStoreRefDao().deleteInTx(lineStoreRefs);
    }

    public void deleteStoreById(long id) {
        // Issues a SQL DELETE directly. Entities already loaded into greenDAO's identity scope
        // stay cached, so a later load of that id may still hand back the old object.
        ServiceFactory.getDbService().lineStoreRefDao().queryBuilder()
                .where(LineStoreRefDao.Properties.Id.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void delete(LineStoreRef lineStoreRef) {
        // A null ref is ignored instead of being passed to the DAO.
        if (EmptyUtils.isEmpty(lineStoreRef)) {
            return;
        }
        ServiceFactory.getDbService().lineStoreRefDao().delete(lineStoreRef);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().lineStoreRefDao().deleteAll();
    }
}

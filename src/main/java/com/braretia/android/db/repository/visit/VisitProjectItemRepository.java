/*
 * Loads and saves the items of visit projects through the item DAO. The items of one project come
 * back ordered by Sort ascending. Both insert methods return early on null or empty input, and
 * otherwise write the list in one insert-or-replace transaction.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitProjectItemDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitProjectItem;

import java.util.List;

public class VisitProjectItemRepository {

    private static VisitProjectItemRepository projectItemRepository = new VisitProjectItemRepository();

    public static VisitProjectItemRepository getIntance() {
        return projectItemRepository;
    }

    public List<VisitProjectItem> findByProjectId(long projectId) {
        // orderAsc on Sort returns the smallest Sort first, for example 1, 2, 5; rows with equal
        // Sort have no set order between them.
        return ServiceFactory.getDbService().visitProjectItemDao().queryBuilder()
                .where(VisitProjectItemDao.Properties.ProjectId.eq(projectId))
                        .orderAsc(VisitProjectItemDao.Properties.Sort)
                .list();
    }

    public List<VisitProjectItem> findAll() {
        return ServiceFactory.getDbService().visitProjectItemDao().queryBuilder()
                .list();
    }


    public void inertOrReplaceInxVisitItem(List<VisitProjectItem> itemList) {
        if (EmptyUtils.isEmpty(itemList)) {
            return;
        }
        ServiceFactory.getDbService().visitProjectItemDao().insertOrReplaceInTx(itemList);
    }

    /**
     * Behaves exactly like inertOrReplaceInxVisitItem, with the same empty check and the same
     * transactional insert-or-replace.
     */
    public void  insertIn(List<VisitProjectItem> itemList) {
        if (EmptyUtils.isEmpty(itemList)) {
            return;
        }
        ServiceFactory.getDbService().visitProjectItemDao().insertOrReplaceInTx(itemList);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitProjectItemDao().deleteAll();
    }
}

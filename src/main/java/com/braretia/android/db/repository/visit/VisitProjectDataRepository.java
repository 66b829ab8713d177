/*
 * Stores visit project data rows and finds them by combinations of project, project item, goods
 * and visit record id, with ImageFlag separating plain rows (0) from image rows (1). Lookups of
 * plain rows use unique() and so expect at most one row for their key, while image rows come back
 * as lists because several can share a key. Image rows of a project within a record can be deleted
 * in bulk. Lists are written in one insert-or-replace transaction after null or empty input is
 * skipped.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitProjectDataDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitProjectData;

import java.util.List;

public class VisitProjectDataRepository {

    private static VisitProjectDataRepository visitProjectDataRepository = new VisitProjectDataRepository();

    public static VisitProjectDataRepository getIntance() {
        return visitProjectDataRepository;
    }

    //批量插入
    public void insertOrReplaceDatas(List<VisitProjectData> projectDataList) {
        // EmptyUtils.isEmpty is true for null as well as for an empty list, so neither reaches the
        // DAO.
        if (EmptyUtils.isEmpty(projectDataList)) {
            return;
        }
        ServiceFactory.getDbService().visitProjectDataDao().insertOrReplaceInTx(projectDataList);
    }


    /**
     * Restricts to ImageFlag 0 so that image rows of the item do not reach unique().
     */
    public VisitProjectData findByProjectIdAndItemId(long projectId, long itemId, long recordId) {
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.ProjectItemId.eq(itemId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(0))
                .unique();
    }


    public VisitProjectData findByProjectIdAndItemIdGoodsId(long projectId, long itemId, long goodsId, long recordId) {
        // The same plain-row lookup as findByProjectIdAndItemId, narrowed further by goods id;
        // unique() throws when two plain rows match all five conditions.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.ProjectItemId.eq(itemId),
                        VisitProjectDataDao.Properties.GoodsId.eq(goodsId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(0))
                .unique();
    }

    public List<VisitProjectData> findByProjectIdAndGoodsId(long projectId, long goodsId, long recordId) {
        // There is no ImageFlag filter here, so plain and image rows for the project, goods and
        // record come back together.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.GoodsId.eq(goodsId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId)
                ).list();
    }


    public List<VisitProjectData> findImageByProjectIdAndGoodsId(long projectId, long goodsId, long recordId, long projectItemId) {
        // Returns only image rows (ImageFlag 1) for one project item, goods and record, or an
        // empty list when there are none.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(1),
                        VisitProjectDataDao.Properties.GoodsId.eq(goodsId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ProjectItemId.eq(projectItemId)
                ).list();
    }

    public void deleteImageByProjectIdAndRecordItemId(long projectId, long recordId) {
        // Bulk SQL delete of every image row of the project within the record, leaving plain rows
        // in place; cached entity objects for the deleted rows are not detached from the DAO's
        // identity scope.
        ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public VisitProjectData findByProIdAndItemIdAndRecordIdNotImage(long projectId, long itemId, long recordId) {
        // Uses the same four conditions as findByProjectIdAndItemId in a different order, so both
        // methods return the same row.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ProjectItemId.eq(itemId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(0))
                .unique();
    }

    public List<VisitProjectData> findByProIdAndItemIdAndRecordIdImage(long projectId, long itemId, long recordId) {
        // The image counterpart of the lookup above: ImageFlag 1 rows for the project item in the
        // record, returned as a list.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.ProjectId.eq(projectId),
                        VisitProjectDataDao.Properties.RecordId.eq(recordId),
                        VisitProjectDataDao.Properties.ProjectItemId.eq(itemId),
                        VisitProjectDataDao.Properties.ImageFlag.eq(1)
                ).list();
    }


    public List<VisitProjectData> findByRecordId(long recordId) {
        // Returns every row of the record, plain and image alike.
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.RecordId.eq(recordId))
                .list();
    }


    public VisitProjectData findById(long id) {
        return ServiceFactory.getDbService().visitProjectDataDao().queryBuilder()
                .where(VisitProjectDataDao.Properties.Id.eq(id))
                .unique();
    }

    public void delet(VisitProjectData visitProjectData) {
        ServiceFactory.getDbService().visitProjectDataDao().delete(visitProjectData);
    }


    public void deleteAll() {
        ServiceFactory.getDbService().visitProjectDataDao().deleteAll();
    }


}

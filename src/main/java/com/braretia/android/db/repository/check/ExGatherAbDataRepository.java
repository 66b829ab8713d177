/*
 * Stores and queries ExamineGatherAbnormalData rows through one shared repository instance. Every
 * method fetches the DAO afresh from ServiceFactory.getDbService() and hands the work straight to
 * it, so the repository keeps no state beyond the singleton. Writes come in single-row and batch
 * forms, and the batch forms use the DAO's InTx calls so that a whole list runs in one
 * transaction. Deletes and lookups by record go through a query builder filtered on RecordId.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGatherAbnormalDataDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;

import java.util.List;

public class ExGatherAbDataRepository {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static ExGatherAbDataRepository ourInstance = new ExGatherAbDataRepository();

    public static ExGatherAbDataRepository getInstance() {
        return ourInstance;
    }

    // examineGatherAbnormalData
    /**
     * 新增一条抽检采集记录
     */
    public void saveExGatherAbData(ExamineGatherAbnormalData ex) {
        // insertOrReplace overwrites an existing row with the same primary key instead of failing,
        // so saving the same entity twice leaves one row.
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().insertOrReplace(ex);
    }

    /**
     * 修改抽检采集多条记录
     */
    public void updateMoreExGatherAbData(List<ExamineGatherAbnormalData> list) {
        // EmptyUtils.isEmpty is true for both null and an empty list, so either case returns
        // before the DAO is touched.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().updateInTx(list);
    }

    /**
     * 删除抽检采集多条记录
     */
    public void deleteMoreExGatherAbData(List<ExamineGatherAbnormalData> list) {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().deleteInTx(list);
    }

    /**
     * 删除一条抽检采集数据记录数据
     */
    public void deleteExGatherAbData(ExamineGatherAbnormalData ex) {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().delete(ex);
    }

    /**
     * 删除所有抽检采集数据记录数据
     */
    public void deleteAll() {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().deleteAll();
    }

    /**
     * 通过抽检记录清空采集数据
     *
     * @param recid
     */
    public void deleteItemExGatherAbData(long recid) {
        // Runs as a single SQL delete on rows matching RecordId; entities already loaded into the
        // DAO session stay cached rather than being detached.
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder()
                .where(ExamineGatherAbnormalDataDao.Properties.RecordId.eq(recid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 通过id删除一条采集数据
     *
     * @param id
     */
    public void deleteOneExGatherAbData(long id) {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder()
                .where(ExamineGatherAbnormalDataDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入一条数据
     */
    public void insertExGatherAbData(ExamineGatherAbnormalData ex) {
        // Unlike saveExGatherAbData, a plain insert fails if the primary key already exists.
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().insert(ex);
    }

    /**
     * 批量插入数据 - 直接替换
     */
    public void insertOrPlaceExGatherAbData(List<ExamineGatherAbnormalData> list) {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().insertOrReplaceInTx(list);
    }

    /**
     * 批量插入数据
     */
    public void insertInxExGatherAbData(List<ExamineGatherAbnormalData> list) {
        ServiceFactory.getDbService().examineGatherAbnormalDataDao().insertInTx(list);
    }

    /**
     * 通过id查找抽检采集异常数据
     *
     * @param id
     */
    public ExamineGatherAbnormalData findById(long id) {
        // unique() returns null when no row matches and throws if more than one does.
        return ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder()
                .where(ExamineGatherAbnormalDataDao.Properties.Id.eq(id)).unique();
    }

    /**
     * 通过id和recid查找抽检采集异常数据
     *
     * @param id
     * @param recid
     */
    public ExamineGatherAbnormalData findByIdAndRecId(long id, long recid) {
        // The two conditions are joined with AND, so the row must have this id and belong to this
        // record.
        return ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder()
                .where(ExamineGatherAbnormalDataDao.Properties.Id.eq(id), ExamineGatherAbnormalDataDao.Properties.RecordId.eq(recid))
                .unique();
    }

    /**
     * 查询所有抽检采集异常数据
     */
    public List<ExamineGatherAbnormalData> findAll() {
        return ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder().list();
    }

    /**
     * 通过recid查询所有抽检采集异常数据
     */
    public List<ExamineGatherAbnormalData> findAllByRecid(long recordId) {
        // Gives an empty list, not null, when the record has no rows.
        return ServiceFactory.getDbService().examineGatherAbnormalDataDao().queryBuilder()
                .where(ExamineGatherAbnormalDataDao.Properties.RecordId.eq(recordId)).list();
    }

}

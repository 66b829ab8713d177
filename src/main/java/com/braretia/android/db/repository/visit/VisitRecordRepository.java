/*
 * Manages visit records through the record DAO: lookups by id, store, employee, plan time, status
 * and attachment id, plus insert-or-replace writes and deletes. Seven queries skip records whose
 * DeleteFlag is set, but updateResponse, findAllVRTwoMonthAgo, findAllNoUpdate,
 * findByStoreIdAndDate, findByAttachmentId and findByTimeAndStoreId do not. Status values 3 and 4
 * serve as filters, and findCompleterVisit accepts either one.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.dao.VisitRecordDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitRecord;

import java.util.List;

public class VisitRecordRepository {

    private static VisitRecordRepository instance = new VisitRecordRepository();

    public static VisitRecordRepository getIntance() {
        return instance;
    }

    public VisitRecord findById(long id) {
        // Returns null both when no row has this id and when the row is flagged deleted.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder().where(VisitRecordDao.Properties.Id.eq(id),
                VisitRecordDao.Properties.DeleteFlag.eq(false)).unique();
    }

    public VisitRecord updateResponse(long id) {
        // Unlike findById, this ignores DeleteFlag, so a record flagged deleted is still returned.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder().where(VisitRecordDao.Properties.Id.eq(id)).unique();
    }

    public boolean find(long storeId, long employeeId, long date) {
        // True when at least one non-deleted record matches store, employee and plan time; the
        // whole matching list is loaded only to test it for emptiness.
        return !EmptyUtils.isEmpty(ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.StoreId.eq(storeId), VisitRecordDao.Properties.EmployeeId.eq(employeeId),
                        VisitRecordDao.Properties.PlanTime.eq(date),VisitRecordDao.Properties.DeleteFlag.eq(false))
                .list());
    }

    public List<VisitRecord> findBy(long employeeId, long date) {
        // Each where() call adds conditions joined with AND, and orderDesc puts the newest
        // CreateTime first.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .orderDesc(VisitRecordDao.Properties.CreateTime).where(VisitRecordDao.Properties.PlanTime.eq(date), VisitRecordDao.Properties.EmployeeId.eq(employeeId))
                .where(VisitRecordDao.Properties.DeleteFlag.eq(0)).list();
    }

    public List<VisitRecord> findByTime(long date) {
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.PlanTime.eq(date))
                .where(VisitRecordDao.Properties.DeleteFlag.eq(0)).list();
    }

    public List<VisitRecord> findAllVRTwoMonthAgo() {
        // The cutoff is now in seconds minus 24 * 3600 * 60 = 5,184,000 seconds, which is 60 days;
        // for example, now 1,700,000,000 gives 1,694,816,000. CreateTime is compared against this
        // value in seconds, and rows with CreateTime 0 are excluded.
        long currentTimeT = TimeUtils.getNowMills() / 1000;
        long twoMonthAgoLongT = currentTimeT - 24 * 3600 * 60;
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.CreateTime.notEq(0)
                        , VisitRecordDao.Properties.CreateTime.lt(twoMonthAgoLongT))
                .list();
    }

    public List<VisitRecord> findByTimeUploaded(long date) {
        // Uses the same plan-time and delete filters as findByTime, limited to records with Status
        // 4.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.PlanTime.eq(date))
                .where(VisitRecordDao.Properties.Status.eq(4))
                .where(VisitRecordDao.Properties.DeleteFlag.eq(0)).list();
    }

    public List<VisitRecord> findHasVisitRecord(long employeeId) {
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.EmployeeId.eq(employeeId),VisitRecordDao.Properties.DeleteFlag.eq(false))
                .where(VisitRecordDao.Properties.PlanTime.notEq(""))
                .list();
    }


    public List<VisitRecord> findCompleterVisit(long employeeId, long date) {
        // whereOr builds one OR group (Status 3 or Status 4) joined by AND to the plan time,
        // employee and delete conditions, so a record must meet all three and one of the two
        // statuses.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.PlanTime.eq(date), VisitRecordDao.Properties.EmployeeId.eq(employeeId),VisitRecordDao.Properties.DeleteFlag.eq(false))
                .whereOr(VisitRecordDao.Properties.Status.eq(3), VisitRecordDao.Properties.Status.eq(4)).list();
    }

    public void insertInx(List<VisitRecord> visitRecords) {
        if (EmptyUtils.isEmpty(visitRecords)) {
            return;
        }
        // Writes the whole list in one transaction; existing rows with the same key are replaced.
        ServiceFactory.getDbService().visitRecordDao().insertOrReplaceInTx(visitRecords);
    }

    public void insertVisitRecord(VisitRecord visitRecord) {
        ServiceFactory.getDbService().visitRecordDao().insertOrReplace(visitRecord);
    }

    public void deletVisitRecord(VisitRecord visitRecord) {
        ServiceFactory.getDbService().visitRecordDao().insertOrReplace(visitRecord);
    }


    public void deletVisitRecords(List<VisitRecord> visitRecords) {
        // Deletes all the given entities inside one transaction.
        ServiceFactory.getDbService().visitRecordDao().deleteInTx(visitRecords);
    }


    public void updateRecord(VisitRecord record) {
        ServiceFactory.getDbService().visitRecordDao().insertOrReplace(record);
    }

    public List<VisitRecord> findAllNoUpdate() {

        // Filters only on Status 3, across all dates and employees and regardless of DeleteFlag.
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.Status.eq(3))
                .list();
    }

    public void insertOr(VisitRecord record) {
        ServiceFactory.getDbService().visitRecordDao().insertOrReplace(record);
    }

    public void delelte(VisitRecord visitRecord) {
        ServiceFactory.getDbService().visitRecordDao().delete(visitRecord);
    }


    public void deleteAll() {
        ServiceFactory.getDbService().visitRecordDao().deleteAll();
    }

    public List<VisitRecord> findByStoreIdAndDate(long storeId, long date) {
        // Uses the same filter as findByTimeAndStoreId, with the arguments in the other order.
        return ServiceFactory.getDbService().visitRecordDao()
                .queryBuilder().where(VisitRecordDao.Properties.StoreId.eq(storeId),
                        VisitRecordDao.Properties.PlanTime.eq(date))
                .list();
    }

    public VisitRecord findByAttachmentId(long attachmentId) {
        // unique() expects at most one record per attachment id and throws if several share it.
        return ServiceFactory.getDbService().visitRecordDao()
                .queryBuilder().where(VisitRecordDao.Properties.InAttachemntId.eq(attachmentId))
                .unique();
    }

    public List<VisitRecord> findByTimeAndStoreId(long time, long storeId) {
        return ServiceFactory.getDbService().visitRecordDao().queryBuilder()
                .where(VisitRecordDao.Properties.PlanTime.eq(time), VisitRecordDao.Properties.StoreId.eq(storeId))
                .list();
    }
}

/*
 * Singleton repository for VisitAttachment rows, which are mostly looked up by RecordId so
 * attachments group under a visit record. Writes are upserts, single or in one transaction, and
 * insertVisitAttachment also returns the written row id. Deletes take one entity or clear the
 * table.
 */
package com.braretia.android.db.repository.visit;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.VisitAttachmentDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.visit.VisitAttachment;

import java.util.List;

public class VisitAttachmentRepository {
    private static VisitAttachmentRepository instance = new VisitAttachmentRepository();

    public static VisitAttachmentRepository getIntance() {
        return instance;
    }

    public void inserOrReplaceInxAttachements(List<VisitAttachment> visitAttachments) {
        // A null or empty list is skipped before the DAO is reached.
        if (EmptyUtils.isEmpty(visitAttachments)) {
            return;
        }
        ServiceFactory.getDbService().visitAttachmentDao().insertOrReplaceInTx(visitAttachments);
    }

    public void inserOrReplaceAttachement(VisitAttachment visitAttachment) {
        // Replaces the row with the same key if one exists, otherwise inserts it.
        ServiceFactory.getDbService().visitAttachmentDao().insertOrReplace(visitAttachment);
    }

    public VisitAttachment findAttachmentById(long id) {
        // unique() returns null when no attachment has this id.
        return ServiceFactory.getDbService().visitAttachmentDao().queryBuilder()
                .where(VisitAttachmentDao.Properties.Id.eq(id))
                .unique();
    }

    public long insertVisitAttachment(VisitAttachment visitAttachment) {
        // Returns the row id of the written row, which the caller can keep; an existing key is
        // replaced, not duplicated.
        return ServiceFactory.getDbService().visitAttachmentDao().insertOrReplace(visitAttachment);
    }

    public List<VisitAttachment> findByVisitRecordId(long recordId) {
        // Every attachment of one visit record, in the order the query yields them.
        return ServiceFactory.getDbService().visitAttachmentDao().queryBuilder()
                .where(VisitAttachmentDao.Properties.RecordId.eq(recordId))
                .list();
    }

    public List<VisitAttachment> findNoUpLoadData(Long mRecordId) {
        // Builds the same RecordId condition as findByVisitRecordId, but takes a boxed Long.
        List<VisitAttachment> attachmentList = ServiceFactory.getDbService().visitAttachmentDao().queryBuilder()
                .where(VisitAttachmentDao.Properties.RecordId.eq(mRecordId))
                .list();
        return attachmentList;
    }

    public void deletAttachMent(VisitAttachment visitAttachment) {
        // Deletes by the key of the passed entity.
        ServiceFactory.getDbService().visitAttachmentDao().delete(visitAttachment);
    }

    public void deleteAll() {
        ServiceFactory.getDbService().visitAttachmentDao().deleteAll();
    }
}

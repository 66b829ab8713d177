package com.braretia.android.db.repository.check;

import com.braretia.android.dao.ExamineAttachmentDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

/**
 * Singleton over the photos and files taken during store checks.
 */
public class ExAttchmentRepository {

    private static ExAttchmentRepository instance = new ExAttchmentRepository();

    public static ExAttchmentRepository getInstance() {
        return instance;
    }

    private ExamineAttachmentDao dao() {
        return ServiceFactory.getDbService().examineAttachmentDao();
    }

    public void saveExAttchment(ExamineAttachment attachment) {
        dao().insertOrReplace(attachment);
    }

    public void insertExAttchment(ExamineAttachment attachment) {
        dao().insert(attachment);
    }

    public void insertNewExAttchment(ExamineAttachment attachment) {
        dao().insertOrReplace(attachment);
    }

    public void insertInxExAttchment(List<ExamineAttachment> list) {
        dao().insertInTx(list);
    }

    public void saveInxExAttchment(List<ExamineAttachment> list) {
        dao().insertOrReplaceInTx(list);
    }

    public ExamineAttachment findById(long id) {
        return dao().load(id);
    }

    public List<ExamineAttachment> findByRecId(long recordId) {
        return dao().queryBuilder().where(ExamineAttachmentDao.Properties.RecordId.eq(recordId)).list();
    }

    public void deleteAttachment(ExamineAttachment attachment) {
        dao().delete(attachment);
    }

    public void deleteByAttId(Long id) {
        dao().deleteByKey(id);
    }

    /** Deletes the attachments of one goods item of a record. */
    public void deleteByGoodId(long recordId, long goodId) {
        dao().queryBuilder().where(ExamineAttachmentDao.Properties.RecordId.eq(recordId),
                ExamineAttachmentDao.Properties.GoodId.eq(goodId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    /** Deletes the stored attachments of the given files, so they can be written again. */
    public void deleteAttachmentByRecordId(List<AccountTypeDto> list) {
        for (AccountTypeDto dto : list) {
            if (dto == null || dto.getPath() == null) {
                continue;
            }
            dao().queryBuilder().where(ExamineAttachmentDao.Properties.Path.eq(dto.getPath()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        dao().detachAll();
    }

    public void deleteAll() {
        dao().deleteAll();
    }
}

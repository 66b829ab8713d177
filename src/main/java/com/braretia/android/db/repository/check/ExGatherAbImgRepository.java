/*
 * Stores and looks up ExamineGatherAbnormalImage rows, each tied to a record id, an abnormal id
 * and an attachment id. One shared instance forwards every call to the DAO obtained from
 * ServiceFactory.getDbService() and keeps no state of its own. Single-row writes map to insert,
 * insertOrReplace, update and delete. The list forms use the DAO's InTx calls, so a batch commits
 * or fails as one transaction. Lookups and bulk deletes filter on those ids through the query
 * builder, so images can be cleared for a whole record or for one abnormal entry within it.
 */
package com.braretia.android.db.repository.check;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.ExamineGatherAbnormalImageDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;

import java.util.List;

public class ExGatherAbImgRepository {

    /**
     * Built once at class load, so every caller shares this instance.
     */
    private static ExGatherAbImgRepository ourInstance = new ExGatherAbImgRepository();

    public static ExGatherAbImgRepository getInstance() {
        return ourInstance;
    }

    /**
     * 新增一条抽检采集记录 替换
     */
    public void saveExGatherAbImg(ExamineGatherAbnormalImage img) {
        // Replaces a row with the same primary key rather than failing, unlike
        // insertExGatherAbImg.
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().insertOrReplace(img);
    }

    /**
     * 批量插入有就替换,没有就插入
     *
     * @param list
     */
    public void insertOrReplaceExGatherAbImg(List<ExamineGatherAbnormalImage> list) {
        // The whole list is written in one transaction, so a failure partway through applies none
        // of it.
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().insertOrReplaceInTx(list);
    }

    /**
     * 修改抽检采集多条记录
     */
    public void updateMoreExGatherAbImg(List<ExamineGatherAbnormalImage> list) {
        // A null or empty list returns here, so updateInTx is never called with nothing to write.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().updateInTx(list);
    }

    /**
     * 更新异常附件id
     *
     * @param list
     */
    public void updateAbImgAttId(List<ExamineGatherAbnormalImage> list) {
        // Same guard as above. Each image is then updated by its primary key and carries whatever
        // attachment id the caller set on it.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().updateInTx(list);
    }

    /**
     * 更新一条抽检采集异常图片
     */
    public void updateAbImg(ExamineGatherAbnormalImage image) {
        // update matches on the primary key, so the image must already have one.
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().update(image);
    }

    /**
     * 删除抽检采集多条记录
     */
    public void deleteMoreExGatherAbImg(List<ExamineGatherAbnormalImage> list) {
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().deleteInTx(list);
    }

    /**
     * 删除一条抽检采集数据记录数据
     */
    public void deleteExGatherAbImg(ExamineGatherAbnormalImage ex) {
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().delete(ex);
    }

    /**
     * 删除所有抽检采集数据记录数据
     */
    public void deleteAll() {
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().deleteAll();
    }

    /**
     * 批量插入数据
     *
     * @param imgs
     */
    public void inserInxExGatherAbImg(List<ExamineGatherAbnormalImage> imgs) {
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().insertInTx(imgs);
    }

    /**
     * 一条数据插入
     *
     * @param img
     */
    public void insertExGatherAbImg(ExamineGatherAbnormalImage img) {
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().insert(img);
    }

    /**
     * 通过id查找抽检采集异常图片
     *
     * @param id
     */
    public ExamineGatherAbnormalImage findById(long id) {
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.Id.eq(id)).unique();
    }

    /**
     * 通过附件id查找抽检采集异常图片
     *
     * @param attachmentId
     */
    public ExamineGatherAbnormalImage findByAttId(long attachmentId) {
        // unique() gives null when no image has this attachment id and throws if several do.
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.AttachmentId.eq(attachmentId)).unique();
    }

    /**
     * 通过ExAbnormalId查找抽检采集异常图片
     *
     * @param ExAbnormalId
     */
    public List<ExamineGatherAbnormalImage> findByAbnormalId(long ExAbnormalId) {
        // Returns every image of the abnormal entry, or an empty list when there are none.
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.AbnormalId.eq(ExAbnormalId)).list();
    }

    /**
     * 查找所有抽检采集异常图片
     */
    public List<ExamineGatherAbnormalImage> findAll() {
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .list();
    }

    /**
     * 通过recordId删除对应数据
     *
     * @param recordId
     */
    public void deleteByRecordId(long recordId) {
        // A bulk SQL delete of all images of the record; entities cached in the DAO session are
        // not detached.
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.RecordId.eq(recordId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 通过recordId和abnormalId清空异常图片数据
     */
    public void deleteByRecordIdAndAbId(long recordId, long abnormalId) {
        // Only images matching both the record id and the abnormal id are deleted, because the two
        // conditions are joined with AND.
        ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.RecordId.eq(recordId), ExamineGatherAbnormalImageDao
                        .Properties.AbnormalId.eq(abnormalId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * 通过recid查询所有抽检采集异常图片数据
     *
     * @param recid
     */
    public List<ExamineGatherAbnormalImage> findImageByRecId(long recid) {
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.RecordId.eq(recid)).list();
    }

    /**
     * 通过异常id查询所有抽检采集异常图片
     *
     * @param abid
     */
    public List<ExamineGatherAbnormalImage> findImageByRecIdAndAbId(long abid) {
        // Only AbnormalId is matched here; the record id is not part of the filter.
        return ServiceFactory.getDbService().examineGatherAbnormalImageDao().queryBuilder()
                .where(ExamineGatherAbnormalImageDao.Properties.AbnormalId.eq(abid)).list();
    }


}

/*
 * Carries one examine record's main data (MipExamine) together with lists of its related records:
 * activities, activity images, attachments, goods-type rows and their images, store images, gather
 * data, and abnormal gather data and images. Every member is a plain field with a getter and a
 * setter, with no validation or defaulting. Each list stays null until its setter is called.
 * Setters store the caller's list reference directly, so later changes to that list show through
 * the getters.
 */
package com.braretia.android.ui.check.body;

import java.util.List;

/**
 * Pure data holder, so no call order is required; callers may set any subset of the lists.
 */
public class SingleDataBody {

    /**
     * 审核单主信息
     */
    private MipExamine mipExamine;

    /**
     * 拜访并拍照
     */
    private List<ExamineActivity> examineActivityList;


    /**
     * Abnormal images are held apart from the abnormal data records below, and nothing in this
     * class links an image to its record.
     */
    private List<ExamineGatherAbnormalImage> examineGatherAbnormalImageList;


    /**
     * 销售活动图片信息
     */
    private List<ExamineActivityImage> examineActivityImageList;

    private List<ExamineAttachment> examineAttachmentList;


    /**
     * Rows and row images are two flat lists; pairing an image with its row is left to whoever
     * fills or reads them.
     */
    private List<ExamineGoodtypeRows> examineGoodtypeRowsList;

    private List<ExamineGoodtypeRowImage> examineGoodtypeRowImageList;

    private List<ExamineStoreImage> examineStoreImageList;

    /**
     * 异常检核单表
     */
    private List<ExamineGatherAbnormalData> examineGatherAbnormalDataList;

    public List<ExamineGatherData> getExamineGatherDataList() {
        return examineGatherDataList;
    }

    public void setExamineGatherDataList(List<ExamineGatherData> examineGatherDataList) {
        this.examineGatherDataList = examineGatherDataList;
    }

    /**
     * This field is declared after its accessors, which has no effect in Java; the getter and
     * setter above read and write it.
     */
    private List<ExamineGatherData> examineGatherDataList;
    public MipExamine getMipExamine() {
        return mipExamine;
    }

    public void setMipExamine(MipExamine mipExamine) {
        this.mipExamine = mipExamine;
    }

    public List<ExamineActivity> getExamineActivityList() {
        return examineActivityList;
    }

    public void setExamineActivityList(List<ExamineActivity> examineActivityList) {
        this.examineActivityList = examineActivityList;
    }


    public List<ExamineGatherAbnormalImage> getExamineGatherAbnormalImageList() {
        return examineGatherAbnormalImageList;
    }

    public void setExamineGatherAbnormalImageList(List<ExamineGatherAbnormalImage> examineGatherAbnormalImageList) {
        this.examineGatherAbnormalImageList = examineGatherAbnormalImageList;
    }

    public List<ExamineActivityImage> getExamineActivityImageList() {
        return examineActivityImageList;
    }

    public void setExamineActivityImageList(List<ExamineActivityImage> examineActivityImageList) {
        this.examineActivityImageList = examineActivityImageList;
    }

    public List<ExamineAttachment> getExamineAttachmentList() {
        return examineAttachmentList;
    }

    public void setExamineAttachmentList(List<ExamineAttachment> examineAttachmentList) {
        this.examineAttachmentList = examineAttachmentList;
    }

    public List<ExamineGatherAbnormalData> getExamineGatherAbnormalDataList() {
        return examineGatherAbnormalDataList;
    }

    public void setExamineGatherAbnormalDataList(List<ExamineGatherAbnormalData> examineGatherAbnormalDataList) {
        this.examineGatherAbnormalDataList = examineGatherAbnormalDataList;
    }

    public List<ExamineGoodtypeRows> getExamineGoodtypeRowsList() {
        return examineGoodtypeRowsList;
    }

    public void setExamineGoodtypeRowsList(List<ExamineGoodtypeRows> examineGoodtypeRowsList) {
        this.examineGoodtypeRowsList = examineGoodtypeRowsList;
    }

    public List<ExamineGoodtypeRowImage> getExamineGoodtypeRowImageList() {
        return examineGoodtypeRowImageList;
    }

    public void setExamineGoodtypeRowImageList(List<ExamineGoodtypeRowImage> examineGoodtypeRowImageList) {
        this.examineGoodtypeRowImageList = examineGoodtypeRowImageList;
    }

    public List<ExamineStoreImage> getExamineStoreImageList() {
        return examineStoreImageList;
    }

    public void setExamineStoreImageList(List<ExamineStoreImage> examineStoreImageList) {
        this.examineStoreImageList = examineStoreImageList;
    }
}

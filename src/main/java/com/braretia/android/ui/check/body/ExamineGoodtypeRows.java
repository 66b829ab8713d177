/*
 * Holds one row of two int counts, competitorNumber and counterNumber, linked by Long ids to a
 * goods type and a record. It also carries creator and updater ids, create, update and upload
 * times and a delete flag. It offers an all-field constructor in declaration order and an empty
 * one whose boxed fields stay null and primitive fields 0.
 */
package com.braretia.android.ui.check.body;

public class ExamineGoodtypeRows {

    private Long id;
    /**
     * The counts are primitive ints that default to 0, so an unset count cannot be told apart from
     * a real zero.
     */
    private int competitorNumber;
    private int counterNumber;
    private long createTime;
    private Long creater;
    private int deleteFlag;
    private Long goodsTypeId;
    private Long recordId;
    private long updateTime;
    private Long updater;
    /**
     * uploadTime is separate from updateTime, and neither is set from the other, so each must be
     * assigned on its own.
     */
    private long uploadTime;

    /**
     * competitorNumber and counterNumber are adjacent int parameters, so swapping them compiles
     * and silently exchanges the two counts.
     */
    public ExamineGoodtypeRows(Long id, int competitorNumber, int counterNumber, long createTime, Long creater, int deleteFlag, Long goodsTypeId, Long recordId, long updateTime, Long updater, long uploadTime) {
        this.id = id;
        this.competitorNumber = competitorNumber;
        this.counterNumber = counterNumber;
        this.createTime = createTime;
        this.creater = creater;
        this.deleteFlag = deleteFlag;
        this.goodsTypeId = goodsTypeId;
        this.recordId = recordId;
        this.updateTime = updateTime;
        this.updater = updater;
        this.uploadTime = uploadTime;
    }

    public ExamineGoodtypeRows() {
    }

    /**
     * Returns null when the id was never assigned, as after the empty constructor.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCompetitorNumber() {
        return competitorNumber;
    }

    public void setCompetitorNumber(int competitorNumber) {
        this.competitorNumber = competitorNumber;
    }

    public int getCounterNumber() {
        return counterNumber;
    }

    public void setCounterNumber(int counterNumber) {
        this.counterNumber = counterNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Long getCreater() {
        return creater;
    }

    public void setCreater(Long creater) {
        this.creater = creater;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Long getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(Long goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdater() {
        return updater;
    }

    public void setUpdater(Long updater) {
        this.updater = updater;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

}

/*
 * Holds one gathered value, normValue, linked through Long ids to a norm, a norm field, a goods
 * item, a record and an attachment. It also holds creator and updater ids, a gatherer name,
 * timestamps, a sort position and a delete flag. The full constructor assigns every field in
 * declaration order, while the no-argument one leaves Long and String fields null and int and long
 * fields 0. Ids are boxed so they can be absent, but times are primitive and read 0 when unset.
 */
package com.braretia.android.ui.check.body;

public class ExamineGatherData {

    /**
     * attachmentFlag and attachmentId are set independently, and nothing here ties a nonzero flag
     * to a non-null id.
     */
    private int attachmentFlag;
    private Long attachmentId;
    private long createTime;
    private Long creater;
    private long dateline;
    private int deleteFlag;
    private String gatherer;
    private Long goodsId;
    private Long id;
    private Long normFieldId;
    private Long normId;
    /**
     * The value is kept only as a String, so any numeric reading of it requires parsing by the
     * caller.
     */
    private String normValue;
    private Long recordId;
    private int sort;
    private long updateTime;
    private Long updater;

    /**
     * Parameters follow field order. Many neighbours share type Long or long, so swapping two of
     * them, e.g. normFieldId and normId, still compiles and silently stores each in the other's
     * field.
     */
    public ExamineGatherData(int attachmentFlag, Long attachmentId, long createTime, Long creater, long dateline, int deleteFlag, String gatherer, Long goodsId, Long id, Long normFieldId, Long normId, String normValue, Long recordId, int sort, long updateTime, Long updater) {
        this.attachmentFlag = attachmentFlag;
        this.attachmentId = attachmentId;
        this.createTime = createTime;
        this.creater = creater;
        this.dateline = dateline;
        this.deleteFlag = deleteFlag;
        this.gatherer = gatherer;
        this.goodsId = goodsId;
        this.id = id;
        this.normFieldId = normFieldId;
        this.normId = normId;
        this.normValue = normValue;
        this.recordId = recordId;
        this.sort = sort;
        this.updateTime = updateTime;
        this.updater = updater;
    }

    /**
     * Lets an instance start empty and be filled through setters.
     */
    public ExamineGatherData() {
    }

    public int getAttachmentFlag() {
        return attachmentFlag;
    }

    public void setAttachmentFlag(int attachmentFlag) {
        this.attachmentFlag = attachmentFlag;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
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

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getGatherer() {
        return gatherer;
    }

    public void setGatherer(String gatherer) {
        this.gatherer = gatherer;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * May return null, and unboxing that null into a primitive long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNormFieldId() {
        return normFieldId;
    }

    public void setNormFieldId(Long normFieldId) {
        this.normFieldId = normFieldId;
    }

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public String getNormValue() {
        return normValue;
    }

    public void setNormValue(String normValue) {
        this.normValue = normValue;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * sort reads 0 when unset, so an unset sort cannot be told apart from an explicit 0.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

}

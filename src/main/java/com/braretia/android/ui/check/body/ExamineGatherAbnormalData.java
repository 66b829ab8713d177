package com.braretia.android.ui.check.body;

/**
 * An exception (abnormal) record for a store check.
 */
public class ExamineGatherAbnormalData {

    private Long id;
    private Long recordId;
    private Long normId;
    private String remark;
    private long createTime;
    private Long creater;
    private long updateTime;
    private Long updater;

    public ExamineGatherAbnormalData(Long id, Long recordId, Long normId, String remark, long createTime, Long creater, long updateTime, Long updater) {
        this.id = id;
        this.recordId = recordId;
        this.normId = normId;
        this.remark = remark;
        this.createTime = createTime;
        this.creater = creater;
        this.updateTime = updateTime;
        this.updater = updater;
    }

    public ExamineGatherAbnormalData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

package com.braretia.android.ui.check.entity;

import java.util.List;

/**
 * One exception of a goods item in the terminal exception list, with its photos.
 */
public class TerminateExListDto {

    private int type;
    private String exType;
    private Long normId;
    private Long goodsId;
    private long recordId;
    private long normFieldId;
    private String name;
    private String time;
    private String remark;
    private List<String> path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExType() {
        return exType;
    }

    public void setExType(String exType) {
        this.exType = exType;
    }

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getNormFieldId() {
        return normFieldId;
    }

    public void setNormFieldId(long normFieldId) {
        this.normFieldId = normFieldId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }
}

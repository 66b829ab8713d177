package com.braretia.android.db.model.check;

import java.io.Serializable;

public class ExamineGoodsAge implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long createTime;
    private long examineStoreId;
    private long generateDate;
    private long goodsId;

    public ExamineGoodsAge() {
    }

    public ExamineGoodsAge(Long id, long createTime, long examineStoreId, long generateDate, long goodsId) {
        this.id = id;
        this.createTime = createTime;
        this.examineStoreId = examineStoreId;
        this.generateDate = generateDate;
        this.goodsId = goodsId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExamineStoreId() {
        return examineStoreId;
    }

    public void setExamineStoreId(long examineStoreId) {
        this.examineStoreId = examineStoreId;
    }

    public long getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(long generateDate) {
        this.generateDate = generateDate;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}

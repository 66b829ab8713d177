package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitOrderItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long goodsId;
    private long creater;
    private long createTime;
    private long orderId;
    private long goodsCount;
    private double goodsPrice;

    public VisitOrderItem() {
    }

    public VisitOrderItem(Long id, Long goodsId, long creater, long createTime, long orderId, long goodsCount, double goodsPrice) {
        this.id = id;
        this.goodsId = goodsId;
        this.creater = creater;
        this.createTime = createTime;
        this.orderId = orderId;
        this.goodsCount = goodsCount;
        this.goodsPrice = goodsPrice;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}

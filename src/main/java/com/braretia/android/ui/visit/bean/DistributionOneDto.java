package com.braretia.android.ui.visit.bean;

import java.util.List;

/**
 * 分销缺货: 一个商品及其检查项
 */
public class DistributionOneDto {
    private Long goodsId;
    private String goodsName;
    private String code;
    private Long parentId;
    private List<DistributionDto> distributionDtos;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public List<DistributionDto> getDistributionDtos() {
        return distributionDtos;
    }

    public void setDistributionDtos(List<DistributionDto> distributionDtos) {
        this.distributionDtos = distributionDtos;
    }
}

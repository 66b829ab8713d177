package com.braretia.android.ui.check.body;

/**
 * A goods item added by hand to a check.
 */
public class ExamineGatherGoodsCustom {

    private Long id;
    private Long goodsId;
    private String name;
    private int deleteFlag;

    public ExamineGatherGoodsCustom(Long id, Long goodsId, String name, int deleteFlag) {
        this.id = id;
        this.goodsId = goodsId;
        this.name = name;
        this.deleteFlag = deleteFlag;
    }

    public ExamineGatherGoodsCustom() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}

package com.braretia.android.ui.visit.bean;

/**
 * 拜访中拍的一张照片及其所属的记录、项目、商品
 */
public class VisitImage {
    private Long attachementId;
    private String path;
    private String name;
    private long projectId;
    private Long goodsId;
    private long recordId;
    private Long itemId;

    public void setAttachementId(Long attachementId) {
        this.attachementId = attachementId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}

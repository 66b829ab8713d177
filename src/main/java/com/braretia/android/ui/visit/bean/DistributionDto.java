package com.braretia.android.ui.visit.bean;

import java.util.List;

/**
 * 分销缺货: 一个商品的一个检查项(标题、填写值和照片)
 */
public class DistributionDto {
    private Long id;
    private String title;
    private Long goodsId;
    private String goodsName;
    private Long itemId;
    private long projectId;
    private long recordId;
    private Long attachmentId;
    private boolean imageFlag;
    private boolean input;
    private String value;
    private List<VisitImage> imageList;

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setImageFlag(boolean imageFlag) {
        this.imageFlag = imageFlag;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<VisitImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<VisitImage> imageList) {
        this.imageList = imageList;
    }
}

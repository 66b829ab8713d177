package com.braretia.android.ui.visit.bean;

/**
 * 线路中的一个拜访点(门店), 可勾选
 */
public class LineChooseDto {
    private Long id;
    private long lineId;
    private long storeId;
    private String storeName;
    private String code;
    private long sort;
    private long creater;
    private long createTime;
    private boolean checked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

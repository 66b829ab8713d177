package com.braretia.android.ui.check.body;

/**
 * A goods type (category tree by parentId).
 */
public class QqGoodsType {

    private Long id;
    private Long parentId;
    private String code;
    private String name;
    private int sort;
    private int deleteFlag;

    public QqGoodsType(Long id, Long parentId, String code, String name, int sort, int deleteFlag) {
        this.id = id;
        this.parentId = parentId;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.deleteFlag = deleteFlag;
    }

    public QqGoodsType() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
